/*
 * Tests the two-step profile edit. The first update tap sends an OTP to the signed-in phone and
 * shows the OTP field, and the second tap sends the name and email together with the OTP. A
 * correct OTP stores the new name and email and shows a success dialog whose confirm button closes
 * the screen. A missing OTP sets a field error, a wrong one gives an invalid toast and saves
 * nothing, and HTTP errors on either step give the generic error toast.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.databinding.ActivityAccountBinding;
import com.evsarex.ae.databinding.ActivityEditProfileBinding;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** J20: edit the profile, an OTP first and then the name and email with it. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    @Rule
    public final Device device = new Device();

    /** Fills the form and taps update once, which asks the stand-in for the profile OTP. */
    private ActivityEditProfileBinding askForOtp(EditProfileActivity screen, String name, String email) {
        // The helper returns once the OTP field is visible, which is how a successful first step
        // shows. Callers then read the toast or fill in the OTP.
        ActivityEditProfileBinding edit = Device.views(screen, ActivityEditProfileBinding.class);
        edit.etFullName.setText(name);
        edit.etEmail.setText(email);
        edit.btnUpdate.performClick();
        device.waitFor(() -> edit.etOtp.getVisibility() == View.VISIBLE);
        return edit;
    }

    @Test
    public void savesTheNameAndEmailWithTheOtp() {
        AccountActivity account = AccountActivityTest.openAccount(device, device.start(device.signIn("9822200001", "Sunil")));
        Device.views(account, ActivityAccountBinding.class).layEdit.performClick();
        EditProfileActivity screen = device.follow(EditProfileActivity.class);
        // The form opens prefilled with the stored first name.
        assertEquals("Sunil", Device.views(screen, ActivityEditProfileBinding.class).etFullName.getText().toString());

        ActivityEditProfileBinding edit = askForOtp(screen, "Sunil Verma", "sunil@mail.example");
        assertEquals("OTP sent to 9822200001", device.lastToast());
        // device.otp supplies the code issued for that phone.
        edit.etOtp.setText(device.otp("9822200001"));
        edit.btnUpdate.performClick();
        device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Success!", done.getTitleText());
        // Success also writes the new name and email to preferences.
        assertEquals("Sunil Verma", PreferenceManager.readString(screen, "firstname", ""));
        assertEquals("sunil@mail.example", PreferenceManager.readString(screen, "email", ""));
        done.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFirstTapOnlyAsksForTheOtpAndAMissingOrWrongOneSavesNothing() {
        device.signIn("9822200002", "Lata");
        EditProfileActivity screen = device.start(EditProfileActivity.class);
        ActivityEditProfileBinding edit = askForOtp(screen, "Lata Mehra", "lata@mail.example");
        assertEquals("OTP sent to 9822200002", device.lastToast());

        // A second tap with the OTP field still empty stops at a field error.
        edit.btnUpdate.performClick();
        assertEquals("Please enter OTP.", edit.etOtp.getError().toString());
        // The wrong code is whichever of "0000" and "1111" differs from the issued one, so it is
        // wrong whatever code was issued.
        edit.etOtp.setText(device.otp("9822200002").equals("0000") ? "1111" : "0000");
        edit.btnUpdate.performClick();
        device.waitFor(() -> "Invalid OTP".equals(device.lastToast()));
        // The stored name stays the sign-in name, and no success dialog appears.
        assertEquals("Lata", PreferenceManager.readString(screen, "firstname", ""));
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void httpErrorsOnTheOtpAndOnTheUpdateSaySo() {
        device.signIn("9822200003", "Gopal");
        EditProfileActivity screen = device.start(EditProfileActivity.class);
        ActivityEditProfileBinding edit = Device.views(screen, ActivityEditProfileBinding.class);
        // Only the email is filled here; with the outage on, the first step's OTP request fails.
        edit.etEmail.setText("gopal@mail.example");
        device.backend.outage = "Down for maintenance";
        edit.btnUpdate.performClick();
        device.waitFor(() -> "Something went wrong, please try again".equals(device.lastToast()));

        // Clearing the outage lets the OTP step succeed, so the second failure lands on the update
        // call, and the stored name must stay unchanged.
        device.backend.outage = null;
        askForOtp(screen, "Gopal Rao", "gopal@mail.example");
        edit.etOtp.setText(device.otp("9822200003"));
        device.backend.outage = "Down for maintenance";
        edit.btnUpdate.performClick();
        device.waitFor(() -> "Something went wrong, please try again".equals(device.lastToast()));
        assertEquals("Gopal", PreferenceManager.readString(screen, "firstname", ""));
    }
}
