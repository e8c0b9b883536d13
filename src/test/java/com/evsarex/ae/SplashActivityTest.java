/*
 * Launches the splash screen, lets 2000 ms of clock pass so its delayed hand-off runs, and checks
 * where it goes next. It goes to the language chooser on a first run, to the login screen once a
 * language is stored, and to the main screen when a login flag is stored as well.
 */
package com.evsarex.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.evsarex.ae.login.LanguageChooseActivity;
import com.evsarex.ae.login.LoginActivity;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J1: the launch picks the language chooser, the login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The rule is built with a fixed device id, which the first-run test expects to find in
     * GlobalVariables.deviceId.
     */
    @Rule
    public final Device device = new Device("0f1e2d3c4b5a6978");

    /**
     * Shared by every test: the next started activity is read only after the 2000 ms wait, so a
     * splash delay longer than that would leave nothing started yet.
     */
    private Intent launch() {
        device.start(SplashActivity.class);
        device.idle(Duration.ofMillis(2000));
        return device.nextStarted();
    }

    @Test
    public void firstRunOpensTheLanguageChooserWithDeviceIdAndPushToken() {
        Intent next = launch();
        assertEquals(LanguageChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("type"));
        assertEquals("0f1e2d3c4b5a6978", GlobalVariables.deviceId);
        assertNotNull(GlobalVariables.FCM_TOKEN);
        // Only the token's presence and its length of 32 are checked, not its value.
        assertEquals(32, GlobalVariables.FCM_TOKEN.length());
    }

    @Test
    public void storedLanguageOpensLogin() {
        PreferenceManager.writeString(RuntimeEnvironment.getApplication(), "language", "en");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void storedSessionOpensTheMainScreen() {
        PreferenceManager.writeString(RuntimeEnvironment.getApplication(), "language", "hi");
        PreferenceManager.writeBoolean(RuntimeEnvironment.getApplication(), "is_login", true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
