/*
 * Tests BulkActivity, the bulk bid screen, for three game types of market 3 against the Device
 * rule's backend, with the backend clock fixed inside both sessions. Each test opens a screen from
 * the intent SingleDigitActivityTest.intentFor builds. It waits for the session spinner and then
 * drives the keypad or pana grid, checking the bid count and total. The tests also place bids and
 * check the refusals on the screen and from the backend.
 */
package com.evsarex.ae.activity.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityBulkBinding;
import com.evsarex.ae.databinding.ItemBidDetailBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

/** J10: bulk bids on MORNING STAR (market 3), at 10:00 IST while both its sessions run. */
@RunWith(RobolectricTestRunner.class)
public class BulkActivityTest {
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // 04:30 UTC plus the +05:30 India offset gives 10:00 IST.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T04:30:00Z"), ZoneOffset.UTC);
        device.signIn("9856700041", "Gopal");
    }

    private ActivityBulkBinding open(String typeId) throws Exception {
        BulkActivity screen = device.start(SingleDigitActivityTest.intentFor(BulkActivity.class, typeId));
        ActivityBulkBinding bulk = Device.views(screen, ActivityBulkBinding.class);
        // The spinner only gets an adapter once the sessions have loaded, so a null adapter means
        // the load failed.
        device.waitFor(() -> bulk.dateandtype.spinnerState.getAdapter() != null);
        return bulk;
    }

    @Test
    public void keypadBidsAreTotalledPerDigitAndPlaced() throws Exception {
        ActivityBulkBinding bulk = open("32");
        assertEquals("MORNING STAR - SINGLE DIGIT BULK", bulk.toolbar.txtTitle.getText().toString());
        // Each keypad tap adds the current points to that digit. Two taps at 10 give digit 1 a
        // total of 20, and one tap at 25 gives digit 5 a total of 25. That makes 3 bids and 10 +
        // 10 + 25 = 45 in all.
        bulk.etPoints.setText("10");
        bulk.keypaddatalay.one.performClick();
        bulk.keypaddatalay.one.performClick();
        bulk.etPoints.setText("25");
        bulk.keypaddatalay.five.performClick();
        assertEquals("20", bulk.keypaddatalay.oneamount.getText().toString());
        assertEquals("25", bulk.keypaddatalay.fiveamount.getText().toString());
        assertEquals("3", bulk.bidcount.getText().toString());
        assertEquals("45", bulk.totalamountbottom.getText().toString());
        bulk.btnAddCash.performClick();
        device.waitFor(() -> "Bid Place Successfully".equals(device.lastToast()));
    }

    @Test
    public void panaGridAddsEveryPanaOfTheDigitAndChecksTheTotal() throws Exception {
        ActivityBulkBinding keypad = open("32");
        // Placing with nothing listed is refused on the screen.
        keypad.btnAddCash.performClick();
        assertEquals("Please enter digit", device.lastToast());
        // A tap with zero points adds no bid.
        keypad.etPoints.setText("0");
        keypad.keypaddatalay.two.performClick();
        assertEquals("0", keypad.bidcount.getText().toString());

        ActivityBulkBinding single = open("34");
        single.etPoints.setText("10");
        // For type 34, one tap adds 12 panas of digit 1, at 10 each, for 120.
        single.digitlaypana.onelay.performClick();
        assertEquals("12", single.bidcount.getText().toString());
        assertEquals("120", single.totalamountbottom.getText().toString());
        device.waitFor(() -> single.biddetail.recyclerViewChartrate.getChildCount() > 0);
        ItemBidDetailBinding first = ItemBidDetailBinding.bind(single.biddetail.recyclerViewChartrate.getChildAt(0));
        assertEquals("128", first.digit.getText().toString());
        // Removing one row updates both figures, to 11 bids and 110.
        first.trash.performClick();
        assertEquals("11", single.bidcount.getText().toString());
        assertEquals("110", single.totalamountbottom.getText().toString());

        ActivityBulkBinding dubble = open("35");
        dubble.etPoints.setText("60");
        // For type 35, digit 1 adds 9 panas at 60 each, for 540.
        dubble.digitlaypana.onelay.performClick();
        assertEquals("9", dubble.bidcount.getText().toString());
        assertEquals("540", dubble.totalamountbottom.getText().toString());
        dubble.btnAddCash.performClick();
        // 540 is above the 500 balance, so the screen refuses before sending.
        assertEquals("Low Balance", device.lastToast());
    }

    @Test
    public void aServerErrorOnPlacingOrLoadingShowsAnErrorAndKeepsTheScreen() throws Exception {
        ActivityBulkBinding bulk = open("32");
        bulk.etPoints.setText("10");
        bulk.keypaddatalay.one.performClick();
        device.backend.outage = "Down for maintenance";
        // The place request fails under the outage, but the screen stays open and keeps its bid.
        bulk.btnAddCash.performClick();
        String error = RuntimeEnvironment.getApplication().getString(R.string.some_error);
        device.waitFor(() -> error.equals(device.lastToast()));
        assertFalse(((Activity) bulk.getRoot().getContext()).isFinishing());
        assertEquals("1", bulk.bidcount.getText().toString());

        // Clears recorded toasts so the wait below sees only the toast from the new screen.
        ShadowToast.reset();
        ActivityBulkBinding again = Device.views(device.start(SingleDigitActivityTest.intentFor(BulkActivity.class, "32")), ActivityBulkBinding.class);
        device.waitFor(() -> error.equals(device.lastToast()));
        // The failed session load leaves the spinner without an adapter.
        assertNull(again.dateandtype.spinnerState.getAdapter());
    }
}
