/*
 * Drives the app from the home list to a market's game-type grid, with the backend clock fixed in
 * the morning, India time, and checks which bid screen each type tap starts. The helpers are meant
 * to be used in order: home signs in and waits for the five markets, typesOf taps one market row
 * and follows the MarketTypeActivity it starts until the grid shows cells, and tap finds a type by
 * its visible title and returns the intent it started. A test that needs another time of day
 * replaces the clock before calling home, as the close-session test does.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.activity.bid.BulkActivity;
import com.evsarex.ae.activity.bid.SingleDigitActivity;
import com.evsarex.ae.databinding.ActivityMarketTypeBinding;
import com.evsarex.ae.databinding.FragmentHomeBinding;
import com.evsarex.ae.databinding.ItemMarketHomeBinding;
import com.evsarex.ae.databinding.ItemMarketTypeBinding;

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

/** J8: the game types of a running market. */
@RunWith(RobolectricTestRunner.class)
public class MarketTypeActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * Device and backend, and setUp then fixes that backend's clock.
     */
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // 04:30 UTC plus the +05:30 offset gives the 10:00 noted; at that hour the first test
        // expects row 1 to be closed and row 2 to be running.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T04:30:00Z"), ZoneOffset.UTC); // 10:00 IST
    }

    /** Taps the game type with this title and returns the screen it starts. */
    private Intent tap(RecyclerView grid, int position, String title) throws Exception {
        // Once the grid has scrolled, child index i need not be adapter position i, so the helper
        // brings the position on screen and then matches the laid-out cells by their title text.
        grid.scrollToPosition(position);
        device.waitFor(() -> true);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ItemMarketTypeBinding cell = ItemMarketTypeBinding.bind(grid.getChildAt(i));
            if (cell.clickText.getText().toString().equals(title)) {
                cell.parent.performClick();
                return device.nextStarted();
            }
        }
        // If no visible cell carries the title, the test fails here rather than getting a null
        // intent back.
        throw new AssertionError("no game type " + title);
    }

    /** Signs in and returns the home list once its five markets show. */
    private FragmentHomeBinding home(String phone, String name) {
        MainActivity main = device.start(device.signIn(phone, name));
        // The home list sits in the fragment hosted in R.id.container, so its bindings are taken
        // from that fragment's view.
        FragmentHomeBinding home = FragmentHomeBinding.bind(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        // Waiting for exactly five children means the rows that callers index (1, 2, 3) exist
        // before they are touched.
        device.waitFor(() -> home.recyclerViewMarket.getChildCount() == 5);
        return home;
    }

    /** Taps the home list's market at this row and returns its game types once they show. */
    private ActivityMarketTypeBinding typesOf(FragmentHomeBinding home, int row) {
        // clicktomarket is the tap target inside a home row; follow then expects that tap to have
        // started MarketTypeActivity.
        ItemMarketHomeBinding.bind(home.recyclerViewMarket.getChildAt(row)).clicktomarket.performClick();
        ActivityMarketTypeBinding types = Device.views(device.follow(MarketTypeActivity.class), ActivityMarketTypeBinding.class);
        // The game types load after the screen opens, so the grid is empty until at least one cell
        // is laid out.
        device.waitFor(() -> types.recyclerViewChartrate.getChildCount() > 0);
        return types;
    }

    @Test
    public void aRunningMarketOpensItsTypesInTwoColumnsAndEachTypeItsBidScreen() throws Exception {
        FragmentHomeBinding home = home("9856700021", "Vikram");
        // At 10:00, row 1 is closed: the tap only shows a toast, and nextStarted returning null
        // shows that no screen was started.
        ItemMarketHomeBinding.bind(home.recyclerViewMarket.getChildAt(1)).clicktomarket.performClick();
        assertEquals("Market is closed for today", device.lastToast());
        assertNull(device.nextStarted());

        // Row 2 is open at this hour and shows its market title in the toolbar.
        ActivityMarketTypeBinding types = typesOf(home, 2);
        assertEquals("MORNING STAR", types.toolbar.txtTitle.getText().toString());
        // The grid lays out two columns and holds 20 game types for this market.
        assertEquals(2, ((GridLayoutManager) types.recyclerViewChartrate.getLayoutManager()).getSpanCount());
        assertEquals(20, types.recyclerViewChartrate.getAdapter().getItemCount());

        // Position 0 is SINGLE DIGIT; its intent carries house "3", the market title and the
        // type's JSON, whose mn_id is 18.
        Intent single = tap(types.recyclerViewChartrate, 0, "SINGLE DIGIT");
        assertEquals(SingleDigitActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("3", single.getStringExtra("house"));
        assertEquals("MORNING STAR", single.getStringExtra("title"));
        assertEquals("18", new JSONObject(single.getStringExtra("marketType")).getString("mn_id"));
        // Positions 16 and 17 are below the first screenful, so tap scrolls to them first. SINGLE
        // DIGIT BULK (mn_id 32) starts BulkActivity, while JODI BULK is expected to start
        // SingleDigitActivity.
        Intent bulk = tap(types.recyclerViewChartrate, 16, "SINGLE DIGIT BULK");
        assertEquals(BulkActivity.class.getName(), bulk.getComponent().getClassName());
        assertEquals("32", new JSONObject(bulk.getStringExtra("marketType")).getString("mn_id"));
        Intent jodiBulk = tap(types.recyclerViewChartrate, 17, "JODI BULK");
        assertEquals(SingleDigitActivity.class.getName(), jodiBulk.getComponent().getClassName());
    }

    @Test
    public void inAMarketsCloseSessionEachTypeItListsOpensItsBidScreen() throws Exception {
        // Moving the clock past row 3's open session makes every type's bid screen start in the
        // close session.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T10:40:00Z"), ZoneOffset.UTC); // 16:10 IST
        ActivityMarketTypeBinding types = typesOf(home("9856700022", "Meera"), 3);
        assertEquals("KALYAN", types.toolbar.txtTitle.getText().toString());
        RecyclerView grid = types.recyclerViewChartrate;
        // At this hour this market lists 16 types, and the loop visits each one.
        assertEquals(16, grid.getAdapter().getItemCount());
        for (int i = 0; i < 16; i++) {
            grid.scrollToPosition(i);
            device.waitFor(() -> true);
            // findViewHolderForAdapterPosition is used because, after a scroll, position i is not
            // child i.
            ItemMarketTypeBinding.bind(grid.findViewHolderForAdapterPosition(i).itemView).parent.performClick();
            // The started intent is launched so that its session spinner can be read; every bid
            // screen is expected to use the id spinner_state.
            Activity bid = device.start(device.nextStarted());
            Spinner sessions = bid.findViewById(R.id.spinner_state);
            // The spinner gets its adapter only after the bid screen has loaded, so reading its
            // selection must wait for that.
            device.waitFor(() -> sessions.getAdapter() != null);
            assertEquals("CLOSE", sessions.getSelectedItem().toString());
        }
    }

    @Test
    public void aServerErrorShowsAnError() {
        FragmentHomeBinding home = home("9856700023", "Nikhil");
        // The outage is set only after the home list has loaded, so only the game-type request
        // fails.
        device.backend.outage = "Down for maintenance";
        ItemMarketHomeBinding.bind(home.recyclerViewMarket.getChildAt(2)).clicktomarket.performClick();
        device.follow(MarketTypeActivity.class);
        String error = RuntimeEnvironment.getApplication().getString(R.string.some_error);
        device.waitFor(() -> error.equals(device.lastToast()));
    }
}
