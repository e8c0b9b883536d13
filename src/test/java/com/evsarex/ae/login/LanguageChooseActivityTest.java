/*
 * Checks the language chooser three ways. Reached from the splash, picking Hindi relabels the
 * screen, stores the code "hi" and continues to login. Opened from the account with the
 * "my_account" type, continuing restarts the main screen after a delay. Continuing with nothing
 * picked only shows a toast.
 */
package com.evsarex.ae.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.databinding.ActivityLanguageChooseBinding;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J2: the language chooser switches the texts and leads on to login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChooseActivityTest {
    @Rule
    public final Device device = new Device();

    private ActivityLanguageChooseBinding binding(LanguageChooseActivity activity) {
        return Device.views(activity, ActivityLanguageChooseBinding.class);
    }

    @Test
    public void hindiSwitchesTheTextsAndContinueAfterSplashOpensLogin() {
        device.start(SplashActivity.class);
        // Two seconds of idle time lets the splash move on to the chooser before it is followed.
        device.idle(Duration.ofMillis(2000));
        LanguageChooseActivity chooser = device.follow(LanguageChooseActivity.class);
        ActivityLanguageChooseBinding binding = binding(chooser);
        assertEquals("Choose Language", binding.appChooseLanguage.getText().toString());

        binding.checkboxHindi.performClick();
        assertEquals("भाषा चुनें", binding.appChooseLanguage.getText().toString());
        assertEquals("जारी रखें", binding.tvBtnText.getText().toString());
        // The choice is saved at once on the tap, before continuing.
        assertEquals("hi", PreferenceManager.readString(chooser, "language", ""));

        binding.btnLanguage.performClick();
        assertEquals(LoginActivity.class.getName(), device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void fromTheAccountTheMainScreenIsRestarted() {
        // Unlike the last test, a language is stored before the chooser opens, and continuing is
        // accepted.
        PreferenceManager.writeString(RuntimeEnvironment.getApplication(), "language", "en");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageChooseActivity.class);
        intent.putExtra("type", "my_account");
        LanguageChooseActivity chooser = device.start(intent);
        binding(chooser).btnLanguage.performClick();
        // Nothing is started right away; only after two more seconds does the main screen start,
        // with the task cleared.
        assertNull(device.nextStarted());
        device.idle(Duration.ofMillis(2000));
        Intent next = device.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void continueWithoutAChoiceAsks() {
        LanguageChooseActivity chooser = device.start(LanguageChooseActivity.class);
        binding(chooser).btnLanguage.performClick();
        // No language has been stored in this test, so continuing is refused with a toast and
        // nothing starts.
        assertEquals("Please Select Language", device.lastToast());
        assertNull(device.nextStarted());
    }
}
