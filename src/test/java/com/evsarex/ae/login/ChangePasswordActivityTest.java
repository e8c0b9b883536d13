/*
 * Exercises the change-password screen. A valid form with a 4-digit PIN logs the user out to the
 * splash. A short PIN, a wrong old password, a mismatched confirmation or a backend outage each
 * leave the screen open and the session saved. The submit helper puts the same password into both
 * new fields, so only the third test types them apart.
 */
package com.evsarex.ae.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.databinding.ActivityChangePasswordBinding;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J22: change the password with a 4-digit PIN; success logs out. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @Rule
    public final Device device = new Device();

    /**
     * Fills all four fields and taps reset; the tests pass an empty old password for an account
     * whose password has not been set yet.
     */
    private void submit(ActivityChangePasswordBinding form, String old, String password, String pin) {
        form.etOldPassword.setText(old);
        form.etNewPassword.setText(password);
        form.etConfirmPassword.setText(password);
        form.etTransactionPin.setText(pin);
        form.btnReset.performClick();
    }

    @Test
    public void aNewPasswordLogsOutToTheSplash() {
        MainActivity main = device.start(device.signIn("9844400001", "Nisha"));
        Device.views(main, ActivityMainBinding.class).drawerLayout.changepass.performClick();
        ChangePasswordActivity screen = device.follow(ChangePasswordActivity.class);
        submit(Device.views(screen, ActivityChangePasswordBinding.class), "", "blue-sky-7", "2468");
        device.waitFor(screen::isFinishing);
        Intent splash = device.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("Logout Successfully", device.lastToast());
        // Reading with a default of true means the false seen here was written by the logout, not
        // just a missing key.
        assertFalse(PreferenceManager.readBoolean(screen, "is_login", true));
    }

    @Test
    public void aShortPinIsRefusedAndAWrongOldPasswordKeepsTheSession() {
        device.signIn("9844400002", "Arjun");
        ChangePasswordActivity screen = device.start(ChangePasswordActivity.class);
        ActivityChangePasswordBinding form = Device.views(screen, ActivityChangePasswordBinding.class);
        // A 3-digit PIN is refused on the form with a field error; the one-second idle then shows
        // that nothing went on to finish the screen.
        submit(form, "", "first-pass", "246");
        assertEquals("Enter Valid 4 digit pin", form.etTransactionPin.getError().toString());
        device.idle(Duration.ofSeconds(1));
        assertFalse(screen.isFinishing());

        submit(form, "", "first-pass", "2468");
        device.waitFor(() -> device.nextStarted() != null);     // the splash: the password is set
        // The successful change logged the session out, so the user signs in again before a second
        // screen is opened.
        device.signIn("9844400002", "Arjun");
        screen = device.start(ChangePasswordActivity.class);
        submit(Device.views(screen, ActivityChangePasswordBinding.class), "not-my-pass", "second-pass", "1357");
        device.waitFor(() -> "Old password does not match".equals(device.lastToast()));
        assertFalse(screen.isFinishing());
        // The default here is false, so true proves that the login flag is still stored.
        assertTrue(PreferenceManager.readBoolean(screen, "is_login", false));
    }

    @Test
    public void aMistypedConfirmationOrAnOutageKeepsTheSession() {
        device.signIn("9844400003", "Kiran");
        ChangePasswordActivity screen = device.start(ChangePasswordActivity.class);
        ActivityChangePasswordBinding form = Device.views(screen, ActivityChangePasswordBinding.class);
        form.etNewPassword.setText("green-leaf-3");
        form.etConfirmPassword.setText("green-leaf-4");
        form.etTransactionPin.setText("2468");
        form.btnReset.performClick();
        // Only the confirmation differs, so the mismatch error lands on the confirmation field.
        assertEquals(screen.getString(R.string.password_mismatch), form.etConfirmPassword.getError().toString());
        device.idle(Duration.ofSeconds(1));
        assertFalse(screen.isFinishing());

        // With an outage set, the backend fails the request, and the screen shows the generic
        // error toast instead of logging out.
        device.backend.outage = "Down for maintenance";
        submit(form, "", "green-leaf-3", "2468");
        device.waitFor(() -> screen.getString(R.string.some_error).equals(device.lastToast()));
        assertFalse(screen.isFinishing());
        assertTrue(PreferenceManager.readBoolean(screen, "is_login", false));
    }
}
