/*
 * Drives the signed-in main screen through its drawer and toolbar. It checks that the drawer
 * header shows the signed-in name and that the menu icon starts the drawer moving. Each drawer row
 * and toolbar icon must start its own activity. Logout asks first: declining keeps the stored
 * session, while confirming starts the splash screen, finishes the main screen and clears the
 * stored login flag and user id.
 */
package com.evsarex.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evsarex.ae.activity.AccountActivity;
import com.evsarex.ae.activity.ChartRate;
import com.evsarex.ae.activity.MarketListActivity;
import com.evsarex.ae.activity.MoreActivity;
import com.evsarex.ae.activity.NotificationActivity;
import com.evsarex.ae.activity.ShareEarnActivity;
import com.evsarex.ae.activity.TransationHistoryActivity;
import com.evsarex.ae.activity.WalletActivity;
import com.evsarex.ae.activity.support.Support2Activity;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.NavigationDrawerBarBinding;
import com.evsarex.ae.databinding.NavigationToolbarHomeBinding;
import com.evsarex.ae.login.ChangePasswordActivity;
import com.evsarex.ae.login.LanguageChooseActivity;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.ae.web.CustomWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J7: the main screen's drawer rows, toolbar icons and drawer logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own Device rule and
     * the state it sets up.
     */
    @Rule
    public final Device device = new Device();

    @Test
    public void drawerRowsAndToolbarIconsOpenTheirScreensAndLogoutAsksFirst() {
        MainActivity main = device.start(device.signIn("9856700011", "Leela"));
        ActivityMainBinding views = Device.views(main, ActivityMainBinding.class);
        NavigationDrawerBarBinding drawer = views.drawerLayout;
        NavigationToolbarHomeBinding toolbar = views.appBarMain.toolbar;
        assertEquals("Leela", drawer.tvUserName.getText().toString());
        // A one-element array lets the anonymous listener record the latest drawer state, because
        // a plain local int cannot be assigned from inside it.
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        views.drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawerState[0] = state;
            }
        });
        // The state is read straight after the click, before any animation time passes, so
        // SETTLING is expected rather than an open drawer.
        toolbar.menu.performClick();
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);

        // rows and screens are parallel arrays: the view at index i must start the activity at
        // index i, so any insert must go at the same position in both. Wallet and notification
        // each appear twice, once as a drawer row and once as a toolbar icon.
        View[] rows = {drawer.layHeaderAccount, drawer.myBalance, drawer.myPassbook, drawer.leaderboard,
                drawer.chartrate, drawer.notification, drawer.inviteFriends, drawer.howToPlay, drawer.helpSupport,
                drawer.more, drawer.changepass, toolbar.rlWallet, toolbar.rlNotification, toolbar.rlLanguage};
        Class<?>[] screens = {AccountActivity.class, WalletActivity.class, TransationHistoryActivity.class,
                MarketListActivity.class, ChartRate.class, NotificationActivity.class, ShareEarnActivity.class,
                CustomWebActivity.class, Support2Activity.class, MoreActivity.class, ChangePasswordActivity.class,
                WalletActivity.class, NotificationActivity.class, LanguageChooseActivity.class};
        // Each started intent is read right after its own click, so a mismatch is reported against
        // that index and not against a later one.
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), device.nextStarted().getComponent().getClassName());
        }

        // The first logout is declined. The dialog must close and is_login must still read true;
        // the default of false makes the check fail if the key were missing.
        drawer.logout.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_no).performClick();
        assertFalse(ask.isShowing());
        assertTrue(PreferenceManager.readBoolean(main, "is_login", false));
        // The second logout is confirmed. The defaults are the opposite of the expected values
        // (true for is_login, "?" for id), so a missing key fails the check instead of passing by
        // default.
        drawer.logout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent splash = device.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(PreferenceManager.readBoolean(main, "is_login", true));
        assertEquals("", PreferenceManager.readString(main, "id", "?"));
    }
}
