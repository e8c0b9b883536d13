/*
 * Tests the home dashboard fragment inside the main screen against the backend, with the backend
 * clock fixed so that market open and closed states are known. The home helper finds the fragment
 * in the main screen's container and waits until the market list has an adapter and rows; row
 * binds one visible market row. The tests cover what the dashboard shows and opens, logout after a
 * sign-in on another phone, failed and offline refreshes, the slide loop across refreshes and
 * teardown, and keeping bank details out of the log.
 */
package com.evsarex.ae.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.SplashActivity;
import com.evsarex.ae.activity.AddCashActivity;
import com.evsarex.ae.activity.ShareEarnActivity;
import com.evsarex.ae.activity.WithdrawMoneyActivity;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.FragmentHomeBinding;
import com.evsarex.ae.databinding.ItemMarketHomeBinding;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Map;

/** J6: the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // Set before any screen starts, since the market statuses the dashboard shows follow the
        // backend's clock.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T04:30:00Z"), ZoneOffset.UTC); // 10:00 IST
    }

    private HomeFragment home(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentHomeBinding view = FragmentHomeBinding.bind(home.getView());
        // Rows are read by position later, so both the adapter and at least one laid-out child
        // must exist first.
        device.waitFor(() -> view.recyclerViewMarket.getAdapter() != null);
        device.waitFor(() -> view.recyclerViewMarket.getChildCount() > 0);
        return home;
    }

    private static ItemMarketHomeBinding row(FragmentHomeBinding view, int position) {
        // The position is a child index among laid-out rows, not an adapter position, so it
        // matches only while the list is unscrolled.
        return ItemMarketHomeBinding.bind(view.recyclerViewMarket.getChildAt(position));
    }

    @Test
    public void showsMarketsSliderBalanceAndCountRefreshesAndOpensItsButtons() {
        MainActivity main = device.start(device.signIn("9856700001", "Nisha"));
        HomeFragment home = home(main);
        FragmentHomeBinding view = FragmentHomeBinding.bind(home.getView());
        ActivityMainBinding bars = Device.views(main, ActivityMainBinding.class);
        // The backend serves five markets; at the fixed clock the second reads closed and the
        // third running.
        assertEquals(5, view.recyclerViewMarket.getAdapter().getItemCount());
        assertEquals("DAY NIGHT 24", row(view, 0).marketname.getText().toString());
        assertEquals("***-**-***", row(view, 0).marketNumbers.getText().toString());
        assertEquals("Open: 11:58 PM  Close: 11:59 PM", row(view, 0).marketTime.getText().toString());
        assertEquals("Market is closed for today", row(view, 1).marketStatus.getText().toString());
        assertEquals("Market is running for today", row(view, 2).marketStatus.getText().toString());
        assertEquals(3, view.viewPager.getAdapter().getCount());
        assertEquals("₹500.0", bars.appBarMain.toolbar.walletBalance.getText().toString());
        assertEquals("₹500.0", bars.drawerLayout.userbalanceval.getText().toString());
        assertEquals("1", bars.appBarMain.toolbar.tvNotificationData.getText().toString());
        assertEquals("9000000000", view.iconCallText.getText().toString());
        RecyclerView.Adapter adapter = view.recyclerViewMarket.getAdapter();
        // Binding the first of two created holders must still show position 0's market name.
        View first = Device.bindFirstOfTwo(adapter, view.recyclerViewMarket);
        assertEquals("DAY NIGHT 24", ItemMarketHomeBinding.bind(first).marketname.getText().toString());

        // Moving the clock on and refreshing turns the third market to closed, showing that a
        // refresh re-reads the statuses.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T07:00:00Z"), ZoneOffset.UTC); // 12:30 IST
        home.onRefresh();
        device.waitFor(() -> row(view, 2).marketStatus.getText().toString().contains("closed"));
        assertFalse(view.pullToRefresh.isRefreshing());

        view.callnow.performClick();
        assertEquals("tel:9000000000", device.nextStarted().getDataString());
        view.whatsappnow.performClick();
        Intent whatsapp = device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals(device.backend.whatsapp, whatsapp.getDataString());
        View[] buttons = {view.referEarn, view.addmoney, view.withdrawmoney};
        Class<?>[] screens = {ShareEarnActivity.class, AddCashActivity.class, WithdrawMoneyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), device.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aSignInOnAnotherPhoneLogsThisOneOutAtItsNextDashboard() {
        // The device id is app-wide, so setting it before each sign-in makes the backend see two
        // phones.
        GlobalVariables.deviceId = "first-phone-0001";
        MainActivity main = device.start(device.signIn("9856700002", "Omar"));
        HomeFragment home = home(main);
        assertFalse(main.isFinishing());

        GlobalVariables.deviceId = "second-phone-002";
        device.signIn("9856700002", "Omar");
        // Switching back makes the next refresh come from the first phone, whose login the second
        // sign-in replaced, so the dashboard logs it out.
        GlobalVariables.deviceId = "first-phone-0001";
        home.onRefresh();
        device.waitFor(main::isFinishing);
        Intent splash = device.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Here the flags are compared whole: exactly CLEAR_TASK and NEW_TASK, nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, splash.getFlags());
        assertFalse(PreferenceManager.readBoolean(main, "is_login", true));
        // With a default of "?", an empty result is a stored value, written by the logout.
        assertEquals("", PreferenceManager.readString(main, "id", "?"));
        assertEquals("Logout Successfully", device.lastToast());
    }

    @Test
    public void aFailedOrOfflineDashboardStopsTheProgressAndSaysSo() {
        MainActivity main = device.start(device.signIn("9856700003", "Asha"));
        HomeFragment home = home(main);
        FragmentHomeBinding view = FragmentHomeBinding.bind(home.getView());
        // The refresh after this is expected to fail, which must end the spinner and the progress
        // dialog and show the generic error.
        System.setProperty("evsarex.base_url", "http://127.0.0.1:1/node-api/"); // nothing listens there
        home.onRefresh();
        device.waitFor(() -> !view.pullToRefresh.isRefreshing());
        assertFalse(home.pDialog.isShowing());
        assertEquals(main.getString(R.string.some_error), device.lastToast());

        // With no active network the refresh is refused at once, so the checks need no wait and
        // the toast is the network error.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.onRefresh();
        assertFalse(view.pullToRefresh.isRefreshing());
        assertFalse(home.pDialog.isShowing());
        assertEquals(main.getString(R.string.network_error), device.lastToast());
    }

    @Test
    public void aRefreshKeepsOneSlideLoopAndLeavingStopsItAndIgnoresALateReply() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, device.signIn("9856700004", "Ira")).setup();
        HomeFragment home = home(screen.get());
        FragmentHomeBinding view = FragmentHomeBinding.bind(home.getView());
        device.idle(Duration.ofMillis(3000));
        int page = view.viewPager.getCurrentItem();
        home.onRefresh();
        device.waitFor(() -> !view.pullToRefresh.isRefreshing());
        device.idle(Duration.ofMillis(3000));
        // After a refresh, three more seconds must move the slider exactly one page: from page 2,
        // (2 + 1) % 3 wraps to page 0, whereas two running loops would move it further.
        assertEquals((page + 1) % 3, view.viewPager.getCurrentItem());

        // The refresh and the whole teardown run inside the block, so the reply can only come
        // after destroy.
        synchronized (device.backend) { // the stand-in holds its reply back until the screen is gone
            home.onRefresh();
            screen.pause().stop().destroy();
        }
        // After destroy, no slide step may still be queued on the handler.
        assertFalse(home.handler.hasCallbacks(home.runnable));
        // Waiting a further second gives the held reply time to arrive after the screen is gone.
        long end = System.currentTimeMillis() + 1000;
        device.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void theDashboardKeepsTheBankDetailsOutOfTheLog() throws Exception {
        Intent main = device.signIn("9856700005", "Meena");
        Context app = RuntimeEnvironment.getApplication();
        // Saves bank details through the API first, so the dashboard that follows loads them into
        // preferences, as the next check shows.
        GetInstance.getRetrofit(app).create(ApiCalls.class).addbankdetail(Map.of("user_id", PreferenceManager.readString(app, "id", ""),
                "user_bank_holdername", "Meena Iyer", "user_bank_ifsc", "SBIN0001234",
                "user_bank_account", "123456789012", "user_bank_name", "State Bank")).execute();
        home(device.start(main));
        assertEquals("123456789012", PreferenceManager.readString(app, "user_bank_account", ""));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Dot-all mode lets the pattern match across line breaks, so a detail inside a
            // multi-line log message is still found.
            assertFalse(item.msg, item.msg.matches("(?s).*(123456789012|Meena Iyer|SBIN0001234).*"));
        }
    }
}
