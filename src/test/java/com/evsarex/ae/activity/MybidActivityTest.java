/*
 * Covers the my-bids screen of one market: the empty state, bids placed through the bulk bid
 * screen, the text that each bet status and session produce, and a server outage. myBids builds
 * the intent the market list would send, with house and title extras, and waits until either the
 * empty layout or a first row shows. The first test calls myBids once before bidding and once
 * after, so the second call sees the new bids. The status test builds JSON rows by hand and binds
 * them through the adapter, with no screen.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.activity.bid.BulkActivity;
import com.evsarex.ae.databinding.ActivityBulkBinding;
import com.evsarex.ae.databinding.ActivityMybidBinding;
import com.evsarex.ae.databinding.ItemMybidBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

/** J11: my bids. */
@RunWith(RobolectricTestRunner.class)
public class MybidActivityTest {
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // This is the same fixed morning clock the market tests use; the bid time shown later in
        // the list comes from it.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T04:30:00Z"), ZoneOffset.UTC); // 10:00 IST
    }

    /** Opens my bids as the market list does for MORNING STAR. */
    private ActivityMybidBinding myBids() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MybidActivity.class);
        intent.putExtra("house", "3");
        intent.putExtra("title", "MORNING STAR");
        ActivityMybidBinding list = Device.views(device.start(intent), ActivityMybidBinding.class);
        // Either outcome ends the wait, so each caller must check which one appeared.
        device.waitFor(() -> list.noimagelay.getVisibility() == View.VISIBLE || list.recyclerViewChartrate.getChildCount() > 0);
        return list;
    }

    @Test
    public void placedBidsShowNewestFirstWithTheirSessionAndPendingText() {
        device.signIn("9856700051", "Irfan");
        // A newly signed-in user has no bids, so the empty layout shows.
        assertEquals(View.VISIBLE, myBids().noimagelay.getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulkActivity.class);
        intent.putExtra("house", "3");
        intent.putExtra("title", "MORNING STAR");
        // The marketType JSON matches what the type grid passes for SINGLE DIGIT BULK (mn_id 32);
        // fixtureInfo is an empty object.
        intent.putExtra("marketType", "{\"mn_id\":\"32\",\"mn_title\":\"SINGLE DIGIT BULK\",\"mn_icon\":\"game_32.png\"}");
        intent.putExtra("fixtureInfo", "{}");
        ActivityBulkBinding bid = Device.views(device.start(intent), ActivityBulkBinding.class);
        // The session spinner is filled only after the screen loads, so points and digits are
        // entered after that.
        device.waitFor(() -> bid.dateandtype.spinnerState.getAdapter() != null);
        // First bid: 20 points on digit five, in the session the screen starts with.
        bid.etPoints.setText("20");
        bid.keypaddatalay.five.performClick();
        // Selecting item 2 changes the session for the second bid, 30 points on digit six; the
        // newest row later reads CLOSE, so item 2 is the close session here.
        bid.dateandtype.spinnerState.setSelection(2);
        device.waitFor(() -> true);
        bid.etPoints.setText("30");
        bid.keypaddatalay.six.performClick();
        // One submit sends both bids, and the success toast marks the end of the request.
        bid.btnAddCash.performClick();
        device.waitFor(() -> "Bid Place Successfully".equals(device.lastToast()));

        ActivityMybidBinding list = myBids();
        assertEquals(View.GONE, list.noimagelay.getVisibility());
        // Two rows come back, newest first, so row 0 is the 30-point bid on digit 6.
        assertEquals(2, list.recyclerViewChartrate.getAdapter().getItemCount());
        ItemMybidBinding newest = ItemMybidBinding.bind(list.recyclerViewChartrate.getChildAt(0));
        assertEquals("MORNING STAR - CLOSE", newest.titleTextView.getText().toString());
        assertEquals("SINGLE DIGIT BULK", newest.gameTypeTextView.getText().toString());
        assertEquals("6", newest.digitTextView.getText().toString());
        assertEquals("30", newest.pointsTextView.getText().toString());
        // The created time is the fixed clock shown in IST, 10:00 AM.
        assertEquals("04 May 2026, 10:00 AM", newest.transactionTextView.getText().toString());
        assertEquals("Best of luck \u23f3", newest.bestOfLuckTextView.getText().toString());
    }

    @Test
    public void eachBetStatusAndSessionHasItsText() throws Exception {
        // Each entry holds bet_status, bh_session, the expected result text and the expected
        // title: status 1 shows the pending text, 2 the win text with bh_winning_amt 950, and 0
        // "Bad Luck"; session 2 shows CLOSE, while sessions 1 and 0 show OPEN.
        String[][] rows = {{"1", "1", "Best of luck \u23f3", "KALYAN - OPEN"}, {"2", "2", "Congrats! you won \u20b9950", "KALYAN - CLOSE"},
                {"3", "0", "Bad Luck", "KALYAN - OPEN"}};
        JSONArray result = new JSONArray();
        for (String[] row : rows) {
            result.put(new JSONObject().put("bh_amount", "10").put("bh_session", row[1]).put("bh_number", "27")
                    .put("bet_status", row[0]).put("bh_winning_amt", "950").put("bh_created", "2026-05-04T10:00:00+05:30")
                    .put("mg_number", new JSONObject().put("mn_title", "JODI DIGIT"))
                    .put("mg_fixture", new JSONObject().put("mf_title", "KALYAN")));
        }
        // The adapter is built from the application context and the JSON array, so no request or
        // screen is involved.
        MybidActivity.Mybidadaptor adapter = new MybidActivity.Mybidadaptor(RuntimeEnvironment.getApplication(), result);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < rows.length; i++) {
            // Each position gets a freshly created holder of view type 0, so every binding starts
            // from a new view.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            ItemMybidBinding row = ItemMybidBinding.bind(holder.itemView);
            assertEquals(rows[i][2], row.bestOfLuckTextView.getText().toString());
            assertEquals(rows[i][3], row.titleTextView.getText().toString());
        }
    }

    @Test
    public void aServerErrorShowsAnErrorAndTheEmptyLayout() {
        device.signIn("9856700052", "Isha");
        // With the outage set before the first load, the list both shows the empty layout and
        // leaves the some_error toast.
        device.backend.outage = "Down for maintenance";
        assertEquals(View.VISIBLE, myBids().noimagelay.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.some_error), device.lastToast());
    }
}
