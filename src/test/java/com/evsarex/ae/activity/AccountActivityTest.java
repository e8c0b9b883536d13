/*
 * Checks the account screen reached from the main drawer. It must show the user's name, phone and
 * referral earnings, and each row must start its screen. A language change must restart the main
 * screen in the new locale, and logout must clear the session and restart from the splash screen
 * with the task cleared. A second test checks the generic error toast when the backend is down.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.databinding.ActivityAccountBinding;
import com.evsarex.ae.databinding.ActivityLanguageChooseBinding;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.ActivityShareEarnBinding;
import com.evsarex.ae.login.ChangePasswordActivity;
import com.evsarex.ae.login.LanguageChooseActivity;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J19: the account screen, its rows and its logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @Rule
    public final Device device = new Device();

    /** Opens the account the way a user does: the main screen's drawer header. */
    public static AccountActivity openAccount(Device device, MainActivity main) {
        // Clicks the drawer header instead of starting AccountActivity directly, so the account
        // screen comes from the intent the main screen really sends. The add-bank and edit-profile
        // tests reuse this helper.
        Device.views(main, ActivityMainBinding.class).drawerLayout.layHeaderAccount.performClick();
        return device.follow(AccountActivity.class);
    }

    @Test
    public void showsTheUserAndTotalsOpensItsRowsAndLogsOut() {
        // Referral setup: the first user is signed in to read their share code once it has loaded.
        // A second user is then signed in with that code as a third argument, so the first user
        // has a referral to earn from.
        device.signIn("9811100001", "Meera Das");
        ActivityShareEarnBinding share = Device.views(device.start(ShareEarnActivity.class), ActivityShareEarnBinding.class);
        device.waitFor(() -> share.tvShareCode.length() > 0);
        device.signIn("9811100002", "Ravi Kumar", share.tvShareCode.getText().toString());

        // Signing the first user in again makes them the current session before the main screen
        // and then the account screen open.
        AccountActivity screen = openAccount(device, device.start(device.signIn("9811100001", "Meera Das")));
        ActivityAccountBinding account = Device.views(screen, ActivityAccountBinding.class);
        // Waits until the total moves off its initial "0", then expects exactly the backend's
        // referralBonus value.
        device.waitFor(() -> !account.tvTotalReferEarn.getText().toString().equals("0"));
        assertEquals(String.valueOf(device.backend.referralBonus), account.tvTotalReferEarn.getText().toString());
        assertEquals("Meera Das", account.tvUserName.getText().toString());
        assertEquals("9811100001", account.tvUserEmail.getText().toString());

        account.layEdit.performClick();
        assertEquals(EditProfileActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        account.btnVerify.performClick();
        assertEquals(AddBankDetailsActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        account.changePassword.performClick();
        assertEquals(ChangePasswordActivity.class.getName(), device.nextStarted().getComponent().getClassName());
        account.shareEarn.performClick();
        assertEquals(ShareEarnActivity.class.getName(), device.nextStarted().getComponent().getClassName());

        // Choosing Hindi and confirming leads, after a two-second wait, to a restarted main screen
        // whose first locale is "hi".
        account.chooseLanguage.performClick();
        ActivityLanguageChooseBinding chooser = Device.views(device.follow(LanguageChooseActivity.class), ActivityLanguageChooseBinding.class);
        chooser.checkboxHindi.performClick();
        chooser.btnLanguage.performClick();
        device.idle(Duration.ofMillis(2000));
        MainActivity restarted = device.follow(MainActivity.class);
        assertEquals("hi", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Confirming logout must start the splash screen with FLAG_ACTIVITY_CLEAR_TASK set; the
        // mask ignores any other flags. The stored id and is_login are then checked against
        // defaults that differ from the expected values.
        account.btnLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent splash = device.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertFalse(PreferenceManager.readBoolean(screen, "is_login", true));
        assertEquals("", PreferenceManager.readString(screen, "id", "x"));
    }

    @Test
    public void anHttpErrorSaysSo() {
        device.signIn("9811100003", "Tara");
        // With outage set, the account screen's load must end in the generic error toast.
        device.backend.outage = "Down for maintenance";
        device.start(AccountActivity.class);
        device.waitFor(() -> "Something went wrong, please try again".equals(device.lastToast()));
    }
}
