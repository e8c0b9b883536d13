/*
 * Covers the phone-number login screen. A valid number sends an OTP message and opens the OTP
 * screen with the phone and the user id. Empty or 9-digit input is refused on the field before any
 * request. A number containing a space is refused by the backend with a toast. The help, terms and
 * privacy links open their screens. The login helper starts the screen directly, without the
 * splash.
 */
package com.evsarex.ae.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.activity.support.Support2Activity;
import com.evsarex.ae.databinding.ActivityLoginBinding;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J3: log in with a phone number. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final Device device = new Device();

    private ActivityLoginBinding login() {
        return Device.views(device.start(LoginActivity.class), ActivityLoginBinding.class);
    }

    @Test
    public void aPhoneNumberFromTheStartOpensTheOtpScreen() {
        // Storing a language first lets the splash go straight to login rather than to the
        // chooser.
        PreferenceManager.writeString(RuntimeEnvironment.getApplication(), "language", "en");
        device.start(SplashActivity.class);
        device.idle(Duration.ofMillis(2000));
        ActivityLoginBinding login = Device.views(device.follow(LoginActivity.class), ActivityLoginBinding.class);
        login.etPhone.setText("9812345670");
        login.btnLogin.performClick();
        // The first wait sees the message in the backend's outbox; the second waits for the
        // loading overlay to hide, by which point the OTP screen has been started.
        device.waitFor(() -> device.backend.outbox.size() > 0);
        device.waitFor(() -> login.layLoading.getVisibility() != android.view.View.VISIBLE);
        Intent otp = device.nextStarted();
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("9812345670", otp.getStringExtra("user_phone"));
        assertEquals("1", otp.getStringExtra("user_id"));
        // The message must name the number and hold exactly four digits, for example "your OTP is
        // 4821".
        assertTrue(device.lastSms("9812345670").matches("SMS to 9812345670: your OTP is \\d{4}"));
    }

    @Test
    public void phoneChecks() {
        ActivityLoginBinding login = login();
        login.btnLogin.performClick();
        assertEquals("Please enter mobile number.", login.etPhone.getError().toString());
        login.etPhone.setText("981234567");
        login.btnLogin.performClick();
        assertEquals("Please enter 10 digit mobile number.", login.etPhone.getError().toString());
        // The short idle confirms that no request and no screen follow the refused input.
        device.idle(Duration.ofMillis(100));
        assertNull(device.nextStarted());
        assertTrue(device.backend.outbox.isEmpty());
    }

    @Test
    public void aMessageOtherThanOkIsShown() {
        ActivityLoginBinding login = login();
        // Ten characters including a space pass the length check on the field, so the request is
        // sent and the backend's reply message is shown as a toast.
        login.etPhone.setText("98123 4567");
        login.btnLogin.performClick();
        device.waitFor(() -> device.lastToast() != null);
        assertEquals("Please enter a valid 10 digit mobile number", device.lastToast());
        assertNull(device.nextStarted());
    }

    @Test
    public void helpTermsAndPrivacyOpenTheirScreens() {
        ActivityLoginBinding login = login();
        login.ivHelp.performClick();
        assertEquals(Support2Activity.class.getName(), device.nextStarted().getComponent().getClassName());
        login.layTerms.performClick();
        Intent terms = device.nextStarted();
        assertEquals(CustomWebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("Terms & Conditions", terms.getStringExtra("title"));
        login.layPrivacyPolicy.performClick();
        assertEquals("https://portal.example/pages/privacy-policy", device.nextStarted().getStringExtra("url"));
    }
}
