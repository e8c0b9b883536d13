/*
 * Drives the withdraw money screen under Robolectric against the backend owned by the Device rule.
 * The static helpers save bank details, open the screen once its settings have loaded, and run a
 * full withdrawal. WithdrawHistoryActivityTest reuses them to create a pending request. The tests
 * follow the add-bank path to a successful request, an outage on both the request and the settings
 * load, and the order in which the screen checks the amount.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityAddBankDetailsBinding;
import com.evsarex.ae.databinding.ActivityWalletBinding;
import com.evsarex.ae.databinding.ActivityWithdrawMoneyBinding;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** J16: withdraw money. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawMoneyActivityTest {
    @Rule
    public final Device device = new Device();

    /** Saves bank details on the bank screen the withdraw panel opens. */
    static void addBank(Device device, AddBankDetailsActivity screen) {
        // Fills all four bank fields and submits. The save finishes asynchronously, so the helper
        // waits until the user_bank_account preference is no longer empty, which later screens
        // read.
        ActivityAddBankDetailsBinding bank = Device.views(screen, ActivityAddBankDetailsBinding.class);
        bank.etAccountHolderName.setText("Meena Iyer");
        bank.etAccountNumber.setText("123456789012");
        bank.etIfscCode.setText("SBIN0001234");
        bank.etAccountBankName.setText("State Bank");
        bank.btnSubmit.performClick();
        device.waitFor(() -> !PreferenceManager.readString(screen, "user_bank_account", "").isEmpty());
    }

    /** Opens the withdraw screen and waits for its settings. */
    static WithdrawMoneyActivity open(Device device) {
        // The progress dialog hides once the settings request has finished, whether it succeeded
        // or failed. Tests therefore read the balance or a toast only after this wait.
        WithdrawMoneyActivity screen = device.start(WithdrawMoneyActivity.class);
        device.waitFor(() -> !screen.pDialog.isShowing());
        return screen;
    }

    /** Withdraws the amount to a bank account saved first, as a user would. */
    static void withdraw(Device device, String amount) {
        // Opens the bank screen directly, not from the withdraw panel, so a bank is saved before
        // the withdraw screen loads.
        addBank(device, device.start(AddBankDetailsActivity.class));
        ActivityWithdrawMoneyBinding view = Device.views(open(device), ActivityWithdrawMoneyBinding.class);
        view.etWithdrawCash.setText(amount);
        view.btnWithdrawNow.performClick();
        // The request's outcome appears as a SweetAlertDialog, so the test waits for one.
        device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void addsABankAndRequestsAWithdrawal() {
        device.signIn("9811122244", "Meena");
        ActivityWalletBinding wallet = Device.views(device.start(WalletActivity.class), ActivityWalletBinding.class);
        wallet.btnWithdrawMoney.performClick();
        ActivityWithdrawMoneyBinding view = Device.views(device.follow(WithdrawMoneyActivity.class), ActivityWithdrawMoneyBinding.class);
        // With no bank saved, the add-bank panel shows and the change-bank panel stays hidden.
        assertEquals(View.VISIBLE, view.addbankdetal.getVisibility());
        assertEquals(View.GONE, view.changebank.getVisibility());
        view.btnAdd.performClick();
        addBank(device, device.follow(AddBankDetailsActivity.class));

        // Reopens the withdraw screen so it reads the newly saved bank.
        wallet.btnWithdrawMoney.performClick();
        WithdrawMoneyActivity screen = device.follow(WithdrawMoneyActivity.class);
        ActivityWithdrawMoneyBinding again = Device.views(screen, ActivityWithdrawMoneyBinding.class);
        assertEquals(View.VISIBLE, again.changebank.getVisibility());
        // Bank name and IFSC are joined with " - ".
        assertEquals("State Bank - SBIN0001234", again.bankname.getText().toString());
        assertEquals("Meena Iyer", again.bankholder.getText().toString());
        assertEquals("123456789012", again.bankaccount.getText().toString());
        device.waitFor(() -> !screen.pDialog.isShowing());
        // The balance is only valid after the settings load, hence the wait just before it.
        assertEquals("₹500.0", again.userBalance.getText().toString());

        again.etWithdrawCash.setText("300");
        again.btnWithdrawNow.performClick();
        device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Success!", done.getTitleText());
        // 500 − 300 leaves 200, stored in the global CURRENT_BALANCE.
        assertEquals(200.0, GlobalVariables.CURRENT_BALANCE, 0);
        // Confirming the success dialog finishes the screen.
        done.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anOutageSaysSoForTheSettingsAndTheRequest() {
        device.signIn("9811122256", "Ravi");
        WithdrawMoneyActivity screen = open(device);
        ActivityWithdrawMoneyBinding view = Device.views(screen, ActivityWithdrawMoneyBinding.class);
        view.etWithdrawCash.setText("300");
        // The outage starts after open has loaded the settings, so only the request fails.
        device.backend.outage = "Down for maintenance";
        view.btnWithdrawNow.performClick();
        device.waitFor(() -> screen.getString(R.string.some_error).equals(device.lastToast()));
        // The dialog is hidden again after the failure, so it does not stay stuck on screen.
        assertFalse(screen.pDialog.isShowing());

        // Clears recorded toasts so the next check sees only the toast from the reopened screen.
        ShadowToast.reset();
        open(device);
        // open has already waited for the dialog to hide, so the failed settings toast is checked
        // directly.
        assertEquals(screen.getString(R.string.some_error), device.lastToast());
    }

    @Test
    public void theAmountRulesHoldInTheirOrder() {
        device.signIn("9811122255", "Ravi");
        // Both refusals are switched on so the test can show which message takes priority.
        device.backend.withdrawAllowed = 0;
        device.backend.withdrawOff = 1;
        ActivityWithdrawMoneyBinding view = Device.views(open(device), ActivityWithdrawMoneyBinding.class);
        view.btnWithdrawNow.performClick();
        assertEquals("Please Enter Withdraw Amount Value.", view.etWithdrawCash.getError().toString());
        // A lone "." counts as no amount, the same as an empty field.
        view.etWithdrawCash.setText(".");
        view.btnWithdrawNow.performClick();
        assertEquals("Please Enter Withdraw Amount Value.", view.etWithdrawCash.getError().toString());
        // 600 is above the 500 balance.
        view.etWithdrawCash.setText("600");
        view.btnWithdrawNow.performClick();
        assertEquals("Please Enter Amount less than or equals to you balance.", view.etWithdrawCash.getError().toString());
        view.etWithdrawCash.setText("300");
        view.btnWithdrawNow.performClick();
        // With both flags set, the not-allowed message wins over the withdrawals-off message.
        assertEquals(device.backend.withdrawNotAllowedMessage, view.etWithdrawCash.getError().toString());

        device.backend.withdrawAllowed = 1;
        // Settings are read when the screen opens, so it is reopened after each flag change.
        view = Device.views(open(device), ActivityWithdrawMoneyBinding.class);
        view.etWithdrawCash.setText("300");
        view.btnWithdrawNow.performClick();
        assertEquals(device.backend.withdrawOffMessage, view.etWithdrawCash.getError().toString());

        device.backend.withdrawOff = 0;
        view = Device.views(open(device), ActivityWithdrawMoneyBinding.class);
        view.etWithdrawCash.setText("150");
        view.btnWithdrawNow.performClick();
        // The minimum comes from the loaded settings, printed as 200.0, and 150 is below it.
        assertEquals("Enter amount greater than 200.0", view.etWithdrawCash.getError().toString());
        // 200 equals the minimum and passes, so the next check is the bank. No bank was saved in
        // this test, so the bank toast appears.
        view.etWithdrawCash.setText("200");
        view.btnWithdrawNow.performClick();
        device.waitFor(() -> "Please add your bank details first".equals(device.lastToast()));
    }
}
