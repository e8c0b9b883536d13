package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.adapter.WithdrawHistoryAdapter;
import com.evsarex.ae.databinding.ActivityWalletBinding;
import com.evsarex.ae.databinding.ActivityWithdrawHistoryBinding;
import com.evsarex.ae.databinding.ListviewWithdrawHistoryBinding;
import com.evsarex.ae.model.WithdrawHistoryModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;

/** J17: the withdraw history. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryActivityTest {
    @Rule
    public final Device device = new Device();

    private ActivityWithdrawHistoryBinding open() {
        Device.views(device.start(WalletActivity.class), ActivityWalletBinding.class).withdrawHistory.performClick();
        ActivityWithdrawHistoryBinding view = Device.views(device.follow(WithdrawHistoryActivity.class), ActivityWithdrawHistoryBinding.class);
        device.waitFor(() -> view.progressBar.getVisibility() == View.GONE);
        return view;
    }

    @Test
    public void aRequestShowsAsPendingWithItsBank() {
        device.backend.clock = Clock.fixed(Instant.parse("2025-03-14T05:00:00Z"), ZoneId.of("Asia/Kolkata"));
        device.signIn("9811122266", "Meena");
        WithdrawMoneyActivityTest.withdraw(device, "300");
        ActivityWithdrawHistoryBinding view = open();
        assertEquals(1, view.recyclerViewWithdrawHistory.getAdapter().getItemCount());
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
        ActivityWithdrawHistoryBinding view = open();
        assertEquals(View.VISIBLE, view.tvMessage.getVisibility());

        WithdrawHistoryAdapter adapter = new WithdrawHistoryAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                row("0"), row("1"), row("2")));
        String[] expected = {"Status : Withdraw ( pending )", "Status : Completed", "Status : Rejected"};
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expected[i], ListviewWithdrawHistoryBinding.bind(holder.itemView).modeValue.getText().toString());
        }
    }

    @Test
    public void aHolderCreatedBeforeAnotherShowsItsOwnRow() {
        WithdrawHistoryAdapter adapter = new WithdrawHistoryAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(row("1")));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("Debit ₹250", ListviewWithdrawHistoryBinding.bind(first.itemView).debitAmount.getText().toString());
    }

    private static WithdrawHistoryModel row(String status) {
        return new WithdrawHistoryModel("1", "1", "1", "250", status, "", "", "", "2025-03-14T10:30:00+05:30", "", "", "",
                "SBIN0001234", "Meena Iyer", "123456789012", "State Bank");
    }
}
