/*
 * Exercises the notification list that the backend keeps for each user: first load,
 * pull-to-refresh, opening a row's detail, paging on scroll, and a refresh that meets an outage.
 * requestDeposits calls the API directly as the signed-in user, and each call adds one
 * notification, so a test can set up a list length before or after opening the screen. open taps
 * the toolbar's notification entry, follows NotificationActivity and waits for an exact row count.
 * The list is newest first, and pages hold 10 rows, so 11 deposits plus the welcome note fill one
 * page and two rows of the next.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.adapter.NotificationAdapter;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.ActivityNotificationBinding;
import com.evsarex.ae.databinding.ActivityNotificationDetailBinding;
import com.evsarex.ae.model.NotificationModel;
import com.evsarex.ae.utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** J24: the notifications the stand-in recorded for the user, and their detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    @Rule
    public final Device device = new Device();

    /** Deposit requests of the signed-in user, each of which the stand-in records as a notification. */
    private void requestDeposits(int count) throws Exception {
        // The user id is read from the preferences that sign-in filled, with an empty default.
        String id = PreferenceManager.readString(RuntimeEnvironment.getApplication(), "id", "");
        ApiCalls api = GetInstance.getRetrofit(RuntimeEnvironment.getApplication()).create(ApiCalls.class);
        // Counting from 1 gives amounts of 100, 200, … up to 100 × count, and each execute call
        // completes before the next one is sent.
        for (int i = 1; i <= count; i++) {
            api.sendmoneyrequest(Map.of("mr_user_id", id, "mr_amount", String.valueOf(100 * i))).execute();
        }
    }

    private NotificationActivity open(MainActivity main, int rows) {
        Device.views(main, ActivityMainBinding.class).appBarMain.toolbar.rlNotification.performClick();
        NotificationActivity screen = device.follow(NotificationActivity.class);
        RecyclerView list = Device.views(screen, ActivityNotificationBinding.class).recyclerViewNotification;
        // The wait needs the exact row count, not just some rows, because a test reads rows by
        // index right after; the short idle follows before anything is read.
        device.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        device.idle(Duration.ofMillis(100));
        return screen;
    }

    private static String title(RecyclerView list, int row) {
        // row is a child index, so it names a laid-out row, not an adapter position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listsTheUsersNotificationsRefreshesAndOpensTheDetail() throws Exception {
        NotificationActivity screen = open(device.start(device.signIn("9866600001", "Kavya")), 1);
        RecyclerView list = Device.views(screen, ActivityNotificationBinding.class).recyclerViewNotification;
        // A newly signed-in user's only notification is titled Welcome.
        assertEquals("Welcome", title(list, 0));

        requestDeposits(1);
        screen.onRefresh();     // what a pull on the list calls
        // After the refresh, the new deposit note appears above Welcome because the list is newest
        // first.
        device.waitFor(() -> list.getAdapter().getItemCount() == 2);
        device.idle(Duration.ofMillis(100));
        assertEquals("Deposit request", title(list, 0));
        assertEquals("Welcome", title(list, 1));

        // Child 1 is the Welcome row, and the detail screen must show the same title and
        // description as that row.
        list.getChildAt(1).performClick();
        Intent detail = device.nextStarted();
        ActivityNotificationDetailBinding shown = Device.views(device.start(detail), ActivityNotificationDetailBinding.class);
        assertEquals("Welcome", shown.tvTitle.getText().toString());
        assertEquals(((TextView) list.getChildAt(1).findViewById(R.id.tv_description)).getText().toString(),
                shown.tvDescription.getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndARefreshStartsOver() throws Exception {
        MainActivity main = device.start(device.signIn("9866600002", "Rohan"));
        // 11 deposits plus Welcome make 12 notifications, and the first page shows 10 of them.
        requestDeposits(11);
        NotificationActivity screen = open(main, 10);
        RecyclerView list = Device.views(screen, ActivityNotificationBinding.class).recyclerViewNotification;
        for (int i = 0; i < 2; i++) {   // the end of page 2 asks for a third one, which is empty
            // The first pass loads page 2 with the remaining 2 rows, making 12; the second pass
            // reaches the end again, asks for page 3, gets nothing, and the count must stay at 12.
            list.scrollBy(0, 100_000);
            device.idle(Duration.ofSeconds(1));
            device.waitFor(() -> list.getAdapter().getItemCount() == 12);
        }
        device.idle(Duration.ofMillis(100));
        // No further page exists, so the list cannot scroll any lower.
        assertFalse(list.canScrollVertically(1));
        assertEquals(12, list.getAdapter().getItemCount());
        // At the bottom are the two oldest notes: deposit #1 of ₹100 (100 × 1), then Welcome.
        TextView eleventh = list.getChildAt(list.getChildCount() - 2).findViewById(R.id.tv_description);
        assertEquals("Deposit request #1 of \u20b9100 created; payment pending.", eleventh.getText().toString());
        assertEquals("Welcome", title(list, list.getChildCount() - 1));

        screen.onRefresh();             // a pull, then a scroll back up while the reply is on its way
        list.scrollBy(0, -100_000);
        // The refresh must replace the 12 rows with a fresh first page, so 10 rows show, with the
        // newest, #11 of ₹1100 (100 × 11), on top.
        device.waitFor(() -> list.getAdapter().getItemCount() == 10);
        device.idle(Duration.ofMillis(100));
        assertEquals("Deposit request #11 of \u20b91100 created; payment pending.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void aRefreshThatGetsAnHttpErrorSaysSo() {
        NotificationActivity screen = open(device.start(device.signIn("9866600003", "Asha")), 1);
        // The outage is set after the list has loaded, so only the refresh request fails.
        device.backend.outage = "Down for maintenance";
        screen.onRefresh();
        device.waitFor(() -> "Something went wrong, please try again".equals(device.lastToast()));
    }

    @Test
    public void aHolderCreatedBeforeAnotherShowsItsOwnRow() {
        // With a single model, bindFirstOfTwo's returned view comes from the holder created first,
        // and it must still show Welcome.
        NotificationAdapter adapter = new NotificationAdapter(RuntimeEnvironment.getApplication(),
                List.of(new NotificationModel("1", "Welcome", "Hello", "", "0", "", "2025-03-14")));
        View first = Device.bindFirstOfTwo(adapter, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Welcome", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
    }
}
