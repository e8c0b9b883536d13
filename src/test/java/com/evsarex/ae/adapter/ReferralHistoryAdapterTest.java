/*
 * Checks the referral-history adapter in a RecyclerView hosted by a bare activity. Each row shows
 * the amount with a rupee sign and the id with a hash. A holder that was created early must still
 * keep its own row.
 */
package com.evsarex.ae.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.model.ReferralHistoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J30: the referral-history adapter fills a RecyclerView with a row for each model. */
@RunWith(RobolectricTestRunner.class)
public class ReferralHistoryAdapterTest {

    @Test
    public void showsEachReferralsAmountAndId() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new ReferralHistoryAdapter(host, List.of(new ReferralHistoryModel("7", "50"), new ReferralHistoryModel("12", "75"))));
        host.setContentView(list);
        // Measuring and laying out by hand in a 480 by 800 box makes the list create its rows now,
        // without waiting for a frame.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        // Each pair gives the expected amount and id text: the model ("7", "50") shows as ₹50 and
        // #7, so the model's second value is the amount and its first is the id.
        String[][] rows = {{"₹50", "#7"}, {"₹75", "#12"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(rows[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.tv_amount)).getText().toString());
            assertEquals(rows[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.tv_referred)).getText().toString());
        }
    }

    @Test
    public void aHolderCreatedBeforeAnotherShowsItsOwnRow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReferralHistoryAdapter adapter = new ReferralHistoryAdapter(host, List.of(new ReferralHistoryModel("7", "50")));
        // The returned view comes from a holder created before a second one; it must still show
        // position 0's id, #7, so binding has to write into that holder's own views.
        View first = Device.bindFirstOfTwo(adapter, new FrameLayout(host));
        assertEquals("#7", ((TextView) first.findViewById(R.id.tv_referred)).getText().toString());
    }
}
