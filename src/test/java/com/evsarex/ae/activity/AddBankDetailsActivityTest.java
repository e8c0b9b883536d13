/*
 * Covers bank details end to end. Details are saved from the account screen's verify button and
 * then shown on the account and withdraw screens. The form sets required-field errors before
 * sending anything, and an outage leaves the form open with an error toast. Filling the form is
 * shared with the withdraw test through WithdrawMoneyActivityTest.addBank.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityAccountBinding;
import com.evsarex.ae.databinding.ActivityAddBankDetailsBinding;
import com.evsarex.ae.databinding.ActivityWithdrawMoneyBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** J21: bank details, saved and shown on the account and withdraw screens. */
@RunWith(RobolectricTestRunner.class)
public class AddBankDetailsActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void savedDetailsShowOnTheAccountAndWithdrawScreens() {
        MainActivity main = device.start(device.signIn("9833300001", "Asha Rao"));
        Device.views(AccountActivityTest.openAccount(device, main), ActivityAccountBinding.class).btnVerify.performClick();
        AddBankDetailsActivity screen = device.follow(AddBankDetailsActivity.class);
        // The helper fills and submits the form. The values asserted below are the ones it enters,
        // so changing them there breaks this test.
        WithdrawMoneyActivityTest.addBank(device, screen);
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming the success dialog must close the form.
        assertTrue(screen.isFinishing());

        // The account screen is reopened through the drawer so it loads the saved details; the
        // change-bank control becoming visible shows they have arrived.
        ActivityAccountBinding account = Device.views(AccountActivityTest.openAccount(device, main), ActivityAccountBinding.class);
        device.waitFor(() -> account.changebank.getVisibility() == View.VISIBLE);
        // The account screen joins the holder name and the IFSC with " - ". The withdraw screen
        // instead pairs the bank name with the IFSC and shows the holder on its own.
        assertEquals("Meena Iyer - SBIN0001234", account.bankholder.getText().toString());
        assertEquals("123456789012", account.bankaccount.getText().toString());
        // Once details are saved, the verify prompt is hidden.
        assertEquals(View.GONE, account.layoutVerifyAccount.getVisibility());

        // The withdraw screen is checked as soon as it starts, with no wait.
        ActivityWithdrawMoneyBinding withdraw = Device.views(device.start(WithdrawMoneyActivity.class), ActivityWithdrawMoneyBinding.class);
        assertEquals(View.VISIBLE, withdraw.changebank.getVisibility());
        assertEquals("State Bank - SBIN0001234", withdraw.bankname.getText().toString());
        assertEquals("Meena Iyer", withdraw.bankholder.getText().toString());
        assertEquals("123456789012", withdraw.bankaccount.getText().toString());
    }

    @Test
    public void everyFieldIsRequiredBeforeAnythingIsSent() {
        device.signIn("9833300002", "Vikram");
        ActivityAddBankDetailsBinding bank = Device.views(device.start(AddBankDetailsActivity.class), ActivityAddBankDetailsBinding.class);
        // An empty submit sets an error on all four fields at once, not only on the first one.
        bank.btnSubmit.performClick();
        assertEquals("Please Enter Account Holder Name.", bank.etAccountHolderName.getError().toString());
        assertEquals("Please Enter Account Number.", bank.etAccountNumber.getError().toString());
        assertEquals("Please Enter Ifsc Code.", bank.etIfscCode.getError().toString());
        assertEquals("Please Enter Bank Name.", bank.etAccountBankName.getError().toString());

        // IFSC is left empty. The filled fields lose their error while the empty one keeps it, and
        // a second later no success dialog has appeared.
        bank.etAccountHolderName.setText("Vikram");
        bank.etAccountNumber.setText("99887766");
        bank.etAccountBankName.setText("HDFC");
        bank.btnSubmit.performClick();
        assertNull(bank.etAccountHolderName.getError());
        assertEquals("Please Enter Ifsc Code.", bank.etIfscCode.getError().toString());
        device.idle(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void anOutageSaysSoAndKeepsTheForm() {
        // This test never signs in. The outage is set only after the form is filled, so only the
        // submit meets it.
        AddBankDetailsActivity screen = device.start(AddBankDetailsActivity.class);
        ActivityAddBankDetailsBinding bank = Device.views(screen, ActivityAddBankDetailsBinding.class);
        bank.etAccountHolderName.setText("Vikram");
        bank.etAccountNumber.setText("99887766");
        bank.etIfscCode.setText("HDFC0001234");
        bank.etAccountBankName.setText("HDFC");
        device.backend.outage = "Down for maintenance";
        bank.btnSubmit.performClick();
        device.waitFor(() -> screen.getString(R.string.some_error).equals(device.lastToast()));
        // After the failure the progress dialog must be dismissed and the screen must stay open.
        assertFalse(screen.pDialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
