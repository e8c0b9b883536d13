/*
 * Checks the OTP screen reached through the real login flow. The correct code sends a new number
 * to registration and a registered one to the main screen with the session saved. A partial or
 * wrong code is refused, and resend starts a ten-second countdown. requestCode drives login and
 * follows the OTP screen it starts.
 */
package com.evsarex.ae.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.databinding.ActivityLoginBinding;
import com.evsarex.ae.databinding.ActivityOtpBinding;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J4: verify the OTP. */
@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {
    @Rule
    public final Device device = new Device();

    /** Asks for a code on the login screen and opens the OTP screen the app starts. */
    private OtpActivity requestCode(String phone) {
        ActivityLoginBinding login = Device.views(device.start(LoginActivity.class), ActivityLoginBinding.class);
        login.etPhone.setText(phone);
        login.btnLogin.performClick();
        // Both conditions are needed: the message must be sent and the loading overlay hidden
        // before the OTP screen is started and can be followed.
        device.waitFor(() -> device.backend.outbox.size() > 0 && login.layLoading.getVisibility() != android.view.View.VISIBLE);
        return device.follow(OtpActivity.class);
    }

    private void enter(ActivityOtpBinding otp, String code) {
        // The code "4821" fills the boxes with 4, 8, 2 and 1; substring(3) takes whatever remains,
        // so the fourth box gets every character past the third.
        otp.etOtpOne.setText(code.substring(0, 1));
        otp.etOtpTwo.setText(code.substring(1, 2));
        otp.etOtpThree.setText(code.substring(2, 3));
        otp.etOtpFour.setText(code.substring(3));
        otp.btnVerifyOtp.performClick();
    }

    @Test
    public void aNewUserGoesToRegistrationAndAnExistingOneToTheMainScreen() {
        OtpActivity screen = requestCode("9823456701");
        ActivityOtpBinding otp = Device.views(screen, ActivityOtpBinding.class);
        assertEquals("OTP sent to 9823456701", otp.tvSentOtp.getText().toString());
        enter(otp, device.otp("9823456701"));
        device.waitFor(screen::isFinishing);
        Intent register = device.nextStarted();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("9823456701", register.getStringExtra("user_phone"));
        // The default is false, so false here only says the flag was never set; a new user is not
        // logged in before registering.
        assertFalse(PreferenceManager.readBoolean(screen, "is_login", false));

        device.signIn("9823456701", "Asha Rao");
        // Clearing the outbox makes requestCode wait for the new message rather than see the old
        // one.
        device.backend.outbox.clear();
        screen = requestCode("9823456701");
        enter(Device.views(screen, ActivityOtpBinding.class), device.otp("9823456701"));
        device.waitFor(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        assertTrue(PreferenceManager.readBoolean(screen, "is_login", false));
        assertEquals("Asha Rao", PreferenceManager.readString(screen, "firstname", ""));
    }

    @Test
    public void aShortOrWrongCodeIsRefused() {
        OtpActivity screen = requestCode("9823456702");
        ActivityOtpBinding otp = Device.views(screen, ActivityOtpBinding.class);
        otp.etOtpOne.setText("1");
        otp.etOtpTwo.setText("2");
        // The third box is left empty, so the code has three digits and is refused before any
        // request.
        otp.etOtpFour.setText("4");
        otp.btnVerifyOtp.performClick();
        assertEquals("Please enter 4 digit OTP", device.lastToast());

        String code = device.otp("9823456702");
        // Picks a code sure to differ from the real one: if the real code is 0000 it sends 1111,
        // otherwise 0000.
        enter(otp, code.equals("0000") ? "1111" : "0000");
        // Waits for the toast to change from the short-code one, which happens when the verify
        // reply arrives.
        device.waitFor(() -> !"Please enter 4 digit OTP".equals(device.lastToast()));
        assertEquals("Invalid OTP", device.lastToast());
        assertFalse(screen.isFinishing());
        assertNull(device.nextStarted());
    }

    @Test
    public void resendStartsATenSecondCountdown() {
        ActivityOtpBinding otp = Device.views(requestCode("9823456703"), ActivityOtpBinding.class);
        otp.btnResendOtp.performClick();
        assertFalse(otp.btnResendOtp.isEnabled());
        device.idle(Duration.ofMillis(1000));
        // After one of the ten seconds the label reads 00:09; ten more seconds run past the end,
        // re-enabling the button and restoring its text.
        assertEquals("RESEND IN 00:09", otp.resendText.getText().toString());
        device.idle(Duration.ofSeconds(10));
        assertTrue(otp.btnResendOtp.isEnabled());
        assertEquals("Resend OTP", otp.resendText.getText().toString());
    }
}
