/*
 * Checks the passbook: its rows, its type tabs, paging on scroll, an outage, and how the adapter
 * signs and colours amounts. open reaches the screen the way a user does: it signs in, withdraws
 * 300 through WithdrawMoneyActivityTest's helper and taps the drawer entry. openWith instead
 * creates a given number of withdrawals through WithdrawHistoryActivityTest and starts the screen
 * directly. rows reads every laid-out row as "remark amount", and row reads one by adapter
 * position. The adapter tests build TransactionModel rows and bind them without a screen.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.adapter.TransactionAdapter;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.ActivityTransationHistoryBinding;
import com.evsarex.ae.databinding.ListviewTransationHistoryBinding;
import com.evsarex.ae.model.TransactionModel;
import com.evsarex.backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J18: the transaction history. */
@RunWith(RobolectricTestRunner.class)
public class TransationHistoryActivityTest {
    @Rule
    public final Device device = new Device();

    /** Signs in, withdraws 300 of the sign-up bonus and opens the passbook from the drawer. */
    private ActivityTransationHistoryBinding open(String phone) {
        MainActivity main = device.start(device.signIn(phone, "Meena"));
        // The withdrawal happens before the passbook opens, so the list holds a debit as well as
        // the sign-up credit.
        WithdrawMoneyActivityTest.withdraw(device, "300");
        Device.views(main, ActivityMainBinding.class).drawerLayout.myPassbook.performClick();
        ActivityTransationHistoryBinding view = Device.views(device.follow(TransationHistoryActivity.class), ActivityTransationHistoryBinding.class);
        // The progress bar hiding marks the end of the first load.
        device.waitFor(() -> view.progressBar.getVisibility() == View.GONE);
        return view;
    }

    /** The remark and amount of each row shown. */
    private List<String> rows(ActivityTransationHistoryBinding view) {
        // Each tab click reloads the list, so rows waits for the progress bar again before
        // reading.
        device.waitFor(() -> view.progressBar.getVisibility() == View.GONE);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.recyclerViewTransaction.getChildCount(); i++) {
            ListviewTransationHistoryBinding row = ListviewTransationHistoryBinding.bind(view.recyclerViewTransaction.getChildAt(i));
            // Type and amount are joined with one space, giving strings such as "Sign-up bonus
            // ₹+500".
            rows.add(row.tvType.getText() + " " + row.tvAmount.getText());
        }
        return rows;
    }

    @Test
    public void listsTheBonusAsACreditAndTheWithdrawalAsADebit() {
        ActivityTransationHistoryBinding view = open("9811122288");
        // Newest first: the withdrawal shows as ₹-300 above the bonus, which shows as ₹+500.
        assertEquals(Arrays.asList("Withdraw request #1 ₹-300", "Sign-up bonus ₹+500"), rows(view));
    }

    @Test
    public void eachTabShowsOnlyItsType() {
        ActivityTransationHistoryBinding view = open("9811122299");
        view.tvWithdraw.performClick();
        assertEquals(Arrays.asList("Withdraw request #1 ₹-300"), rows(view));
        // The selected tab's text turns white, while All, no longer selected, turns black.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.white), view.tvWithdraw.getCurrentTextColor());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.black), view.tvAll.getCurrentTextColor());
        view.tvBonus.performClick();
        assertEquals(Arrays.asList("Sign-up bonus ₹+500"), rows(view));
        // This user has no rows of these three types, so each tab shows an empty list and the
        // message view.
        for (TextView empty : new TextView[]{view.tvWinning, view.tvContestJoin, view.tvTransfer}) {
            empty.performClick();
            assertEquals(Arrays.asList(), rows(view));
            assertEquals(View.VISIBLE, view.tvMessage.getVisibility());
        }
        view.tvAll.performClick();
        // Going back to All brings both rows back and hides the message.
        assertEquals(2, rows(view).size());
        assertEquals(View.GONE, view.tvMessage.getVisibility());
    }

    /** Opens the history of a user with the sign-up bonus and the given number of withdrawals. */
    private ActivityTransationHistoryBinding openWith(String phone, int withdrawals) throws IOException {
        device.signIn(phone, "Meena");
        WithdrawHistoryActivityTest.withdrawals(device, withdrawals);
        ActivityTransationHistoryBinding view = Device.views(device.start(TransationHistoryActivity.class), ActivityTransationHistoryBinding.class);
        // Here the wait is for a first row, not for the progress bar.
        device.waitFor(() -> view.recyclerViewTransaction.getChildCount() > 0);
        return view;
    }

    private String row(ActivityTransationHistoryBinding view, int position) {
        // Reading by adapter position rather than child index picks the right row after scrolling.
        ListviewTransationHistoryBinding row = ListviewTransationHistoryBinding.bind(view.recyclerViewTransaction.findViewHolderForAdapterPosition(position).itemView);
        return row.tvType.getText() + " " + row.tvAmount.getText();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws IOException {
        // PAGE_SIZE + 1 withdrawals plus the bonus make PAGE_SIZE + 2 rows, so after the first
        // page a second page must supply the last two.
        ActivityTransationHistoryBinding view = openWith("9811122211", BackendServer.PAGE_SIZE + 1);
        WithdrawHistoryActivityTest.scrollToEnd(device, view.recyclerViewTransaction);
        assertEquals(BackendServer.PAGE_SIZE + 2, view.recyclerViewTransaction.getAdapter().getItemCount());
        // Newest first, so the oldest withdrawal, #1 for ₹1, sits at index PAGE_SIZE, and the
        // bonus is last at PAGE_SIZE + 1.
        assertEquals("Withdraw request #1 ₹-1", row(view, BackendServer.PAGE_SIZE));
        assertEquals("Sign-up bonus ₹+500", row(view, BackendServer.PAGE_SIZE + 1));
    }

    @Test
    public void aTabDuringAnOutageEmptiesTheListAndSaysSo() throws IOException {
        ActivityTransationHistoryBinding view = openWith("9811122233", BackendServer.PAGE_SIZE);
        // The outage starts after the first page has loaded, so only the tab's reload fails.
        device.backend.outage = "Down for maintenance";
        view.tvBonus.performClick();
        view.recyclerViewTransaction.scrollBy(0, 100_000);
        // The tab change has already emptied the list, and the failed reply leaves it empty even
        // after a scroll.
        assertEquals(0, view.recyclerViewTransaction.getChildCount());
        device.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.some_error).equals(device.lastToast()));
    }

    @Test
    public void aPositiveAmountIsACreditAndZeroOrLessADebit() {
        TransactionAdapter adapter = new TransactionAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                row("50"), row("0"), row("-50")));
        // A positive amount gets a plus sign; zero and negative amounts are shown as they are.
        String[] expected = {"₹+50", "₹0", "₹-50"};
        // Only the positive amount takes bg_tag_default; zero shares color7 with -50.
        int[] colours = {R.color.bg_tag_default, R.color.color7, R.color.color7};
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(holder, i);
            TextView amount = ListviewTransationHistoryBinding.bind(holder.itemView).tvAmount;
            assertEquals(expected[i], amount.getText().toString());
            assertEquals(RuntimeEnvironment.getApplication().getColor(colours[i]), amount.getCurrentTextColor());
        }
    }

    @Test
    public void aHolderCreatedBeforeAnotherShowsItsOwnRow() {
        TransactionAdapter adapter = new TransactionAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(row("50")));
        // With a single row, the holder that bindFirstOfTwo created first must still show ₹+50.
        View first = Device.bindFirstOfTwo(adapter, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("₹+50", ListviewTransationHistoryBinding.bind(first).tvAmount.getText().toString());
    }

    private static TransactionModel row(String amount) {
        // Only the amount varies between the rows, and it fills two of the constructor's
        // arguments; the other arguments are fixed.
        return new TransactionModel("1", "1", "", "bonus", "bonus", "0", amount, amount, "Bonus", "", "2025-03-14T10:30:00+05:30");
    }
}
