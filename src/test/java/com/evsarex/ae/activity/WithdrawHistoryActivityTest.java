/*
 * Drives the withdraw history screen under Robolectric against the in-process BackendServer owned
 * by the Device rule. Helpers seed requests by posting straight to the backend's withdraw
 * endpoint, open the screen from the wallet, and scroll the list so it fetches further pages. The
 * tests cover paging past PAGE_SIZE, an outage during refresh, how one pending request is
 * rendered, the empty message, the status words, and holder binding in WithdrawHistoryAdapter.
 * Helpers that read the stored user id need device.signIn to run first.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.adapter.WithdrawHistoryAdapter;
import com.evsarex.ae.databinding.ActivityWalletBinding;
import com.evsarex.ae.databinding.ActivityWithdrawHistoryBinding;
import com.evsarex.ae.databinding.ListviewWithdrawHistoryBinding;
import com.evsarex.ae.model.WithdrawHistoryModel;
import com.evsarex.ae.utils.PreferenceManager;
import com.evsarex.backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;

/** J17: the withdraw history. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryActivityTest {
    /**
     * JUnit builds a new test instance, and so a new Device, for each test method. Backend fields
     * such as outage or clock are therefore set per test.
     */
    @Rule
    public final Device device = new Device();

    /**
     * Reaches the screen as a user does, through the wallet's withdrawHistory button, then follows
     * the launched activity. Waiting for the progress bar to go GONE means the first page has
     * arrived, so callers can read the adapter count straight away.
     */
    private ActivityWithdrawHistoryBinding open() {
        Device.views(device.start(WalletActivity.class), ActivityWalletBinding.class).withdrawHistory.performClick();
        ActivityWithdrawHistoryBinding view = Device.views(device.follow(WithdrawHistoryActivity.class), ActivityWithdrawHistoryBinding.class);
        device.waitFor(() -> view.progressBar.getVisibility() == View.GONE);
        return view;
    }

    /** Requests withdrawals of ₹1, ₹2 … ₹n from the stand-in, as the withdraw screen sends them. */
    static void withdrawals(Device device, int n) throws IOException {
        // Lowers the backend minimum to 1 so that even the first request, of ₹1, is accepted.
        device.backend.withdrawMinimum = 1;
        // Reads the id that signIn stored, so the requests belong to the signed-in user.
        String id = PreferenceManager.readString(RuntimeEnvironment.getApplication(), "id", "");
        for (int i = 1; i <= n; i++) {
            // One POST per request with a form body whose amount is the loop index. For example, n
            // = 3 sends ₹1, ₹2 and ₹3 in that order.
            HttpURLConnection post = (HttpURLConnection) new URL(device.backend.baseUrl() + "dashboard/generatewithdrawrequest").openConnection();
            post.setDoOutput(true);
            post.getOutputStream().write(("user_id=" + id + "&cash_project=" + i + "&user_bank_account=123456789012").getBytes());
            // Asking for the response completes the exchange before the next request or the screen
            // runs. Closing it releases the connection.
            post.getInputStream().close();
        }
    }

    /** Scrolls the list to its end and lets a further page that this loads land. */
    static void scrollToEnd(Device device, RecyclerView list) {
        // A scroll far longer than the list lands on the last row, which is where the list asks
        // for its next page.
        list.scrollBy(0, 100_000);
        device.idle(Duration.ofMillis(500));
        // Returns once the adapter count is anything other than PAGE_SIZE + 1.
        device.waitFor(() -> list.getAdapter().getItemCount() != BackendServer.PAGE_SIZE + 1);
        // Scrolls again so rows added by the new page are laid out and can be found by adapter
        // position.
        list.scrollBy(0, 100_000);
        device.idle(Duration.ofMillis(100));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws IOException {
        device.signIn("9811122211", "Meena");
        // PAGE_SIZE + 2 requests fill the first page and leave 2 for the second page.
        withdrawals(device, BackendServer.PAGE_SIZE + 2);
        ActivityWithdrawHistoryBinding view = open();
        // Before any scroll, only the first page is listed.
        assertEquals(BackendServer.PAGE_SIZE, view.recyclerViewWithdrawHistory.getAdapter().getItemCount());
        scrollToEnd(device, view.recyclerViewWithdrawHistory);
        assertEquals(BackendServer.PAGE_SIZE + 2, view.recyclerViewWithdrawHistory.getAdapter().getItemCount());
        // Position PAGE_SIZE + 1 is the last of PAGE_SIZE + 2 rows. It reads Debit ₹1, so the
        // request sent first is listed last.
        RecyclerView.ViewHolder last = view.recyclerViewWithdrawHistory.findViewHolderForAdapterPosition(BackendServer.PAGE_SIZE + 1);
        assertEquals("Debit ₹1", ListviewWithdrawHistoryBinding.bind(last.itemView).debitAmount.getText().toString());
    }

    @Test
    public void aRefreshDuringAnOutageEmptiesTheListAndSaysSo() throws IOException {
        device.signIn("9811122233", "Meena");
        withdrawals(device, BackendServer.PAGE_SIZE);
        // Starts the screen directly and keeps the activity instance so the test can call
        // onRefresh on it.
        WithdrawHistoryActivity screen = device.start(WithdrawHistoryActivity.class);
        ActivityWithdrawHistoryBinding view = Device.views(screen, ActivityWithdrawHistoryBinding.class);
        // Waits for rows to show first, so an empty list afterwards shows that the refresh cleared
        // them.
        device.waitFor(() -> view.recyclerViewWithdrawHistory.getChildCount() > 0);
        device.backend.outage = "Down for maintenance";
        screen.onRefresh();
        view.recyclerViewWithdrawHistory.scrollBy(0, 100_000);
        // The rows are already gone right after onRefresh, before the failed reply arrives.
        assertEquals(0, view.recyclerViewWithdrawHistory.getChildCount());
        // The error toast comes only once the failed request returns, so the test waits for it.
        device.waitFor(() -> screen.getString(R.string.some_error).equals(device.lastToast()));
    }

    @Test
    public void aRequestShowsAsPendingWithItsBank() {
        // Fixes the backend clock at 05:00 UTC in Asia/Kolkata. With the +05:30 offset, the
        // request is stamped 10:30 AM local time, as the dateTime assertion expects.
        device.backend.clock = Clock.fixed(Instant.parse("2025-03-14T05:00:00Z"), ZoneId.of("Asia/Kolkata"));
        device.signIn("9811122266", "Meena");
        // The withdraw flow saves a bank account before it requests, so the row carries those bank
        // details.
        WithdrawMoneyActivityTest.withdraw(device, "300");
        ActivityWithdrawHistoryBinding view = open();
        assertEquals(1, view.recyclerViewWithdrawHistory.getAdapter().getItemCount());
        // The count is 1, so child 0 is the only row.
        ListviewWithdrawHistoryBinding row = ListviewWithdrawHistoryBinding.bind(view.recyclerViewWithdrawHistory.getChildAt(0));
        assertEquals("Debit ₹300", row.debitAmount.getText().toString());
        assertEquals("Status : Withdraw ( pending )", row.modeValue.getText().toString());
        assertEquals("State Bank", row.bankNameValue.getText().toString());
        assertEquals("Meena Iyer", row.nameValue.getText().toString());
        assertEquals("123456789012", row.acNoValue.getText().toString());
        assertEquals("SBIN0001234", row.ifscValue.getText().toString());
        assertEquals("14 Mar 2025, 10:30 AM", row.dateTime.getText().toString());
    }

    @Test
    public void noRequestsShowTheMessageAndEachStatusReadsAsItsWord() {
        device.signIn("9811122277", "Ravi");
        // No withdrawal was made for this user, so the screen shows tvMessage.
        ActivityWithdrawHistoryBinding view = open();
        assertEquals(View.VISIBLE, view.tvMessage.getVisibility());

        // Builds the adapter off-screen from three rows that differ only in status code. Binding
        // position i checks the word for code i: "0" pending, "1" Completed, "2" Rejected.
        WithdrawHistoryAdapter adapter = new WithdrawHistoryAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                row("0"), row("1"), row("2")));
        String[] expected = {"Status : Withdraw ( pending )", "Status : Completed", "Status : Rejected"};
        for (int i = 0; i < 3; i++) {
            // A bare FrameLayout serves as the parent, and view type 0 is passed.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expected[i], ListviewWithdrawHistoryBinding.bind(holder.itemView).modeValue.getText().toString());
        }
    }

    @Test
    public void aHolderCreatedBeforeAnotherShowsItsOwnRow() {
        WithdrawHistoryAdapter adapter = new WithdrawHistoryAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(row("1")));
        View first = Device.bindFirstOfTwo(adapter, new FrameLayout(RuntimeEnvironment.getApplication()));
        // The list has one row, whose amount "250" must read Debit ₹250 on the returned view.
        assertEquals("Debit ₹250", ListviewWithdrawHistoryBinding.bind(first).debitAmount.getText().toString());
    }

    /**
     * Every field except status is fixed, so rows built here differ only in the status word the
     * adapter shows.
     */
    private static WithdrawHistoryModel row(String status) {
        return new WithdrawHistoryModel("1", "1", "1", "250", status, "", "", "", "2025-03-14T10:30:00+05:30", "", "", "",
                "SBIN0001234", "Meena Iyer", "123456789012", "State Bank");
    }
}
