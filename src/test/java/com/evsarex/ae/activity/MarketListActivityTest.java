/*
 * Places bids on two markets through the API, then opens the market list. It checks the list's
 * five rows and the third row's name and close time, then follows that row's tap to the my-bids
 * screen, which must list only the bid on its own market. With an outage, the progress bar must be
 * hidden and the generic error toast shown.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityMarketListBinding;
import com.evsarex.ae.databinding.ActivityMybidBinding;
import com.evsarex.ae.databinding.ItemChartRateBinding;
import com.evsarex.ae.databinding.ItemMybidBinding;
import com.evsarex.ae.utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

/** J12: the market list, whose rows open my bids. */
@RunWith(RobolectricTestRunner.class)
public class MarketListActivityTest {
    @Rule
    public final Device device = new Device();

    /** Places one open-session single-digit bid on the market, as the bid screens send it. */
    private void bid(String house, String digit, String points) throws Exception {
        // The user id is read from the stored "id", so a sign-in must come first. The bid array
        // holds one entry with the digit and points, and grand_total repeats those points.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(RuntimeEnvironment.getApplication(), "id", ""));
        params.put("house_id", house);
        params.put("type_id", "18");
        params.put("session", "1");
        params.put("grand_total", points);
        params.put("place_bet_array", "[{\"digit\":\"" + digit + "\",\"point\":\"" + points + "\",\"type\":\"1\"}]");
        ApiCalls api = GetInstance.getRetrofit(RuntimeEnvironment.getApplication()).create(ApiCalls.class);
        // execute runs the request synchronously, and the reply's message must be "ok" before the
        // test goes on.
        assertEquals("ok", new JSONObject(api.placebid(params).execute().body()).getString("message"));
    }

    @Test
    public void listsTheMarketsWithTheirCloseTimeAndATapOpensMyBidsForIt() throws Exception {
        // Fixing the backend clock keeps the listing independent of when the test runs.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T04:30:00Z"), ZoneOffset.UTC); // 10:00 IST
        device.signIn("9856700061", "Jaya");
        // Two bids go on different houses, 3 and 4; the my-bids check below expects to see only
        // house 3's.
        bid("3", "5", "20");
        bid("4", "7", "30");
        ActivityMarketListBinding list = Device.views(device.start(MarketListActivity.class), ActivityMarketListBinding.class);
        // Waits for more than two children so that index 2 can be bound.
        device.waitFor(() -> list.recyclerViewChartrate.getChildCount() > 2);
        assertEquals(5, list.recyclerViewChartrate.getAdapter().getItemCount());
        ItemChartRateBinding row = ItemChartRateBinding.bind(list.recyclerViewChartrate.getChildAt(2));
        assertEquals("MORNING STAR", row.chartGame.getText().toString());
        assertEquals("12:00 PM", row.chartValue.getText().toString());

        // The tap passes the row's house id and title as intent extras.
        row.marketlist.performClick();
        Intent myBids = device.nextStarted();
        assertEquals(MybidActivity.class.getName(), myBids.getComponent().getClassName());
        assertEquals("3", myBids.getStringExtra("house"));
        assertEquals("MORNING STAR", myBids.getStringExtra("title"));
        // Starting the captured intent opens my bids for house 3. It must show one row, titled
        // with the market name and OPEN, holding digit 5 from the first bid.
        ActivityMybidBinding bids = Device.views(device.start(myBids), ActivityMybidBinding.class);
        device.waitFor(() -> bids.recyclerViewChartrate.getChildCount() > 0);
        assertEquals(1, bids.recyclerViewChartrate.getAdapter().getItemCount());
        ItemMybidBinding only = ItemMybidBinding.bind(bids.recyclerViewChartrate.getChildAt(0));
        assertEquals("MORNING STAR - OPEN", only.titleTextView.getText().toString());
        assertEquals("5", only.digitTextView.getText().toString());
    }

    @Test
    public void aServerErrorShowsAnErrorAndHidesTheProgress() {
        device.signIn("9856700062", "Ravi");
        device.backend.outage = "Down for maintenance";
        ActivityMarketListBinding list = Device.views(device.start(MarketListActivity.class), ActivityMarketListBinding.class);
        // The progress bar turning GONE marks the failed response as handled, before the toast is
        // checked.
        device.waitFor(() -> list.progressBar.getVisibility() == View.GONE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.some_error), device.lastToast());
    }
}
