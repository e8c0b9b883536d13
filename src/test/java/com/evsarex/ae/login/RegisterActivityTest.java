/*
 * Checks registration. Signing in through the device helper ends on the main screen with the
 * session fields saved. The form needs both the terms box and a full name, and an outage keeps the
 * form open with the generic error. The form is started with phone and user id extras.
 */
package com.evsarex.ae.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityRegisterBinding;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: register a new user. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void registrationSavesTheSessionAndOpensTheMainScreen() {
        // signIn returns the intent that registration started, so the main screen's class and
        // flags can be checked on it.
        Intent main = device.signIn("9834567012", "Ravi Kumar");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The mask checks only that CLEAR_TOP is set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
        assertEquals("Ravi Kumar", PreferenceManager.readString(app, "firstname", ""));
        assertEquals("9834567012", PreferenceManager.readString(app, "phone", ""));
        // Each read uses a default that differs from the asserted value, so every value was
        // written at registration.
        assertEquals("1", PreferenceManager.readString(app, "status", ""));
    }

    @Test
    public void theTermsBoxAndANameAreNeeded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("user_phone", "9834567013");
        intent.putExtra("user_id", "7");
        RegisterActivity screen = device.start(intent);
        ActivityRegisterBinding register = Device.views(screen, ActivityRegisterBinding.class);
        assertEquals("9834567013", register.etPhone.getText().toString());

        register.etFullName.setText("Meera");
        register.btnRegister.performClick();
        // With a name but the box unticked, the refusal shows as the checkbox text turning the
        // secondary colour.
        assertEquals(screen.getColor(R.color.colorSecondary), register.checkBox.getCurrentTextColor());

        register.etFullName.setText("");
        // The box is ticked now, so the refusal comes from the emptied name field.
        register.checkBox.performClick();
        register.btnRegister.performClick();
        assertEquals("Please enter Full Name.", register.etFullName.getError().toString());
        device.waitFor(() -> true);
        assertNull(device.nextStarted());
    }

    @Test
    public void anOutageShowsTheErrorAndKeepsTheForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("user_phone", "9834567014");
        intent.putExtra("user_id", "8");
        RegisterActivity screen = device.start(intent);
        ActivityRegisterBinding register = Device.views(screen, ActivityRegisterBinding.class);
        register.etFullName.setText("Kabir");
        register.checkBox.performClick();
        // The outage is set after the form is valid, so the request itself fails and the screen
        // stays open with the generic error toast.
        device.backend.outage = "Down for maintenance";
        register.btnRegister.performClick();
        device.waitFor(() -> screen.getString(R.string.some_error).equals(device.lastToast()));
        assertFalse(screen.isFinishing());
    }
}
