/*
 * Tests SingleDigitActivity, the bid screen, across game types of market 3 against the Device
 * rule's backend, with the clock fixed inside both sessions. intentFor builds the intent for a
 * game type, and open resets the static newBidList and waits for the sessions to load. The tests
 * enter bids through add and special and read them back with bids and rowIs.
 * SingleDigitActivity.newBidList and SingleDigitActivity.adapter are static and shared across
 * screens and tests, so tests set them to a known state before they open a screen. The tests cover
 * validation, expansion into several bids, special mode, placement, backend refusals and outages.
 */
package com.evsarex.ae.activity.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityBidBinding;
import com.evsarex.ae.databinding.ActivityBulkBinding;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.ItemBidDetailBinding;
import com.evsarex.ae.databinding.ItemBidSpecialBinding;
import com.evsarex.backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/** J9: bids by game type on MORNING STAR (market 3), at 10:00 IST while both its sessions run. */
@RunWith(RobolectricTestRunner.class)
public class SingleDigitActivityTest {
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // 04:30 UTC plus +05:30 is 10:00 IST, when both sessions are open.
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T04:30:00Z"), ZoneOffset.UTC);
        device.signIn("9856700031", "Farah");
    }

    /** The intent MarketTypeActivity builds for a game type of market 3. */
    static Intent intentFor(Class<?> screen, String typeId) throws Exception {
        JSONObject type = new JSONObject();
        // Matches the id against GAME_TYPES. If no type matches, marketType stays an empty JSON
        // object.
        for (BackendServer.GameType g : BackendServer.GAME_TYPES) {
            if (g.id().equals(typeId)) {
                type.put("mn_id", g.id()).put("mn_title", g.title()).put("mn_icon", "game_" + g.id() + ".png");
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // house and title name the market, and fixtureInfo is passed as an empty object.
        intent.putExtra("house", "3");
        intent.putExtra("title", "MORNING STAR");
        intent.putExtra("marketType", type.toString());
        intent.putExtra("fixtureInfo", "{}");
        return intent;
    }

    private ActivityBidBinding open(String typeId) throws Exception {
        // newBidList outlives each screen, so every open starts from an empty list.
        SingleDigitActivity.newBidList = new JSONArray(); // as the previous screen's onDestroy leaves it
        ActivityBidBinding bid = Device.views(device.start(intentFor(SingleDigitActivity.class, typeId)), ActivityBidBinding.class);
        // The spinner gets its adapter only once the sessions have loaded.
        device.waitFor(() -> bid.dateandtype.spinnerState.getAdapter() != null);
        return bid;
    }

    /**
     * Fills the number field, then the points, then taps submit, the order a user would follow.
     */
    private static void add(ActivityBidBinding bid, EditText field, String number, String points) {
        field.setText(number);
        bid.etPoints.setText(points);
        bid.submitbidinlist.performClick();
    }

    private void select(ActivityBidBinding bid, int session) {
        bid.dateandtype.spinnerState.setSelection(session);
        device.waitFor(() -> true);
    }

    /**
     * Scrolls the row into view and waits for its holder. It then joins digit, points and session
     * with spaces, for example "5 20 OPEN".
     */
    private void rowIs(ActivityBidBinding bid, int row, String shown) {
        RecyclerView rows = bid.biddetail.recyclerViewChartrate;
        rows.scrollToPosition(row);
        device.waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null);
        ItemBidDetailBinding item = ItemBidDetailBinding.bind(rows.findViewHolderForAdapterPosition(row).itemView);
        assertEquals(shown, item.digit.getText() + " " + item.point.getText() + " " + item.type.getText());
    }

    private void special(ActivityBidBinding bid, int digit, String points) {
        // Waits for all ten digit rows, 0 to 9, so the child at index digit is that digit's row.
        device.waitFor(() -> bid.recyclerViewSpecial.getChildCount() == 10);
        ItemBidSpecialBinding.bind(bid.recyclerViewSpecial.getChildAt(digit)).etPhone.setText(points);
    }

    /**
     * Lists the digit of each entry in the static newBidList, in order.
     */
    private static List<String> bids() throws Exception {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < SingleDigitActivity.newBidList.length(); i++) {
            numbers.add(SingleDigitActivity.newBidList.getJSONObject(i).getString("digit"));
        }
        return numbers;
    }

    @Test
    public void singleDigitBidsAreListedTotalledRemovedAndPlaced() throws Exception {
        ActivityBidBinding bid = open("18");
        assertEquals("MORNING STAR - SINGLE DIGIT", bid.toolbar.txtTitle.getText().toString());
        // A new screen starts on the OPEN session.
        assertEquals("OPEN", bid.dateandtype.spinnerState.getSelectedItem().toString());
        add(bid, bid.etDigit, "5", "20");
        add(bid, bid.etDigit, "7", "30");
        // Two bids make 20 + 30 = 50.
        assertEquals("2", bid.bidcount.getText().toString());
        assertEquals("50", bid.totalamountbottom.getText().toString());
        rowIs(bid, 0, "5 20 OPEN");
        // Removing the first row, 5, leaves 7 at 30.
        ItemBidDetailBinding.bind(bid.biddetail.recyclerViewChartrate.getChildAt(0)).trash.performClick();
        assertEquals("1", bid.bidcount.getText().toString());
        assertEquals("30", bid.totalamountbottom.getText().toString());

        bid.btnAddCash.performClick();
        device.waitFor(() -> "Bid Place Successfully".equals(device.lastToast()));
        ActivityMainBinding main = Device.views(device.start(MainActivity.class), ActivityMainBinding.class);
        // The main screen reloads the balance: 500 − 30 = 470.
        device.waitFor(() -> main.appBarMain.toolbar.walletBalance.getText().toString().equals("₹470.0"));
    }

    @Test
    public void singleNumberTypesCheckTheirNumberAndPoints() throws Exception {
        ActivityBidBinding jodi = open("5");
        add(jodi, jodi.autoCompleteTextView, "7", "10");
        // A single digit is not a valid jodi.
        assertEquals("Please enter valid jodi", jodi.autoCompleteTextView.getError().toString());
        // Empty points are refused even with a valid jodi.
        add(jodi, jodi.autoCompleteTextView, "27", "");
        assertEquals("Please enter point greator than 0", jodi.etPoints.getError().toString());
        add(jodi, jodi.autoCompleteTextView, "27", "10");
        assertEquals(List.of("27"), bids());

        ActivityBidBinding pana = open("13");
        add(pana, pana.autoCompletePanaView, "112", "10");
        // 112 adds no bid and no error is checked; only 128 is listed.
        assertEquals(List.of(), bids());
        add(pana, pana.autoCompletePanaView, "128", "10");
        assertEquals(List.of("128"), bids());

        ActivityBidBinding sangam = open("16");
        add(sangam, sangam.autoCompleteOpenPanaView, "128", "10");
        // Sangam needs a close digit before it adds a bid.
        assertEquals("Please enter close digit", sangam.closeetDigit.getError().toString());
        sangam.closeetDigit.setText("5");
        add(sangam, sangam.autoCompleteOpenPanaView, "128", "10");
        // The open pana and close digit are stored joined by a hyphen.
        assertEquals(List.of("128-5"), bids());
    }

    @Test
    public void halfSangamBBidsWhatEachSessionShows() throws Exception {
        ActivityBidBinding bid = open("47");
        // Selecting index 2 first makes the move to index 1 a real change. A Spinner sends no
        // selection event for the item already selected.
        select(bid, 2);
        select(bid, 1); // OPEN: open pana and close digit
        assertTrue(bid.autoCompleteOpenPanaView.isShown() && bid.closeetDigit.isShown());
        assertFalse(bid.etDigit.isShown() || bid.autoCompleteClosePanaView.isShown());
        bid.closeetDigit.setText("5");
        add(bid, bid.autoCompleteOpenPanaView, "128", "10");
        rowIs(bid, 0, "128-5 10 OPEN");

        select(bid, 2); // CLOSE: open digit and close pana
        assertTrue(bid.etDigit.isShown() && bid.autoCompleteClosePanaView.isShown());
        assertFalse(bid.autoCompleteOpenPanaView.isShown() || bid.closeetDigit.isShown());
        bid.etDigit.setText("7");
        add(bid, bid.autoCompleteClosePanaView, "250", "20");
        // The second bid shows the open digit, then the close pana, under CLOSE.
        rowIs(bid, 1, "7-250 20 CLOSE");
    }

    @Test
    public void groupTypesExpandIntoTheirPanasDigitsOrFamilies() throws Exception {
        ActivityBidBinding spdptp = open("20");
        add(spdptp, spdptp.etDigit, "1", "10");
        // Without an SP, DP or TP box ticked, submitting is refused with a toast.
        assertEquals("Please select at least one SP,DP,TP", device.lastToast());
        spdptp.checkboxSp.performClick();
        spdptp.checkboxTp.performClick();
        // The digit and points typed earlier stay in their fields, so submitting now expands digit
        // 1 into its SP and TP panas, 13 in all.
        spdptp.submitbidinlist.performClick();
        assertEquals(List.of("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678", "777"), bids());

        ActivityBidBinding motor = open("22");
        add(motor, motor.etDigit, "321", "10");
        // 321 is refused as a pana motor.
        assertEquals("Please enter valid pana motor", motor.etDigit.getError().toString());
        add(motor, motor.etDigit, "1234", "10");
        // The four digits expand into each ascending three-digit combination: 123, 124, 134 and
        // 234.
        assertEquals(List.of("123", "124", "134", "234"), bids());

        ActivityBidBinding family = open("24");
        add(family, family.autoCompletePanaView, "12", "10");
        // Two digits are too few for a family pana.
        assertEquals("Please enter valid pana", family.autoCompletePanaView.getError().toString());
        add(family, family.autoCompletePanaView, "123", "10");
        // One pana expands into the 8 panas of its family.
        assertEquals(List.of("123", "128", "137", "178", "236", "268", "367", "678"), bids());

        ActivityBidBinding oddEven = open("26");
        oddEven.etPoints.setText("10");
        oddEven.submitbidinlist.performClick();
        // Odd is the default choice, giving the five odd digits.
        assertEquals(List.of("1", "3", "5", "7", "9"), bids());
        oddEven.radioEvenDigit.performClick();
        oddEven.etPoints.setText("10");
        oddEven.submitbidinlist.performClick();
        // Resubmitting after choosing even replaces the list; the odd bids are gone, not added to.
        assertEquals(List.of("0", "2", "4", "6", "8"), bids());
    }

    @Test
    public void specialModeTakesPointsPerNumberAfterTheScreensOwnChecks() throws Exception {
        ActivityBidBinding bid = open("18");
        // Placing with nothing listed is refused on the screen.
        bid.btnAddCash.performClick();
        assertEquals("Please enter digit", device.lastToast());
        // 600 points is more than the 500 balance, so placing is refused before any request.
        add(bid, bid.etDigit, "4", "600");
        bid.btnAddCash.performClick();
        assertEquals("Low Balance", device.lastToast());

        bid.modetype.specialmode.performClick();
        // Entering special mode clears the listed bids.
        assertEquals(List.of(), bids());
        special(bid, 3, "15");
        special(bid, 6, "20");
        special(bid, 8, "10");
        // Clearing a digit's points removes its bid, so only 3 and 6 remain.
        special(bid, 8, "");
        assertEquals(List.of("3", "6"), bids());
        bid.btnAddCash.performClick();
        // The total counts only the remaining points, 15 + 20 = 35.
        assertEquals("35", bid.totalamountbottom.getText().toString());
        device.waitFor(() -> "Bid Place Successfully".equals(device.lastToast()));
    }

    @Test
    public void switchingModesOnTheFirstBidScreenDiscardsTheSpecialBids() throws Exception {
        // With adapter null, the screen behaves as the first bid screen since the app started.
        SingleDigitActivity.adapter = null; // no bid screen has listed a bid since the app started
        ActivityBidBinding bid = open("18");
        bid.modetype.specialmode.performClick();
        special(bid, 3, "15");
        // Going back to easy mode drops the special bid for 3.
        bid.modetype.easymode.performClick();
        add(bid, bid.etDigit, "8", "20");
        assertEquals(List.of("8"), bids());
        rowIs(bid, 0, "8 20 OPEN");
    }

    @Test
    public void specialPointsLeftByTheBackArrowAreNotPlacedByTheNextBidScreen() throws Exception {
        SingleDigitActivity.adapter = null; // no bid screen has listed a bid since the app started
        // Built through a controller so the test can drive its pause, stop and destroy by hand.
        ActivityController<SingleDigitActivity> left =
                Robolectric.buildActivity(SingleDigitActivity.class, intentFor(SingleDigitActivity.class, "18")).setup();
        ActivityBidBinding bid = Device.views(left.get(), ActivityBidBinding.class);
        device.waitFor(() -> bid.dateandtype.spinnerState.getAdapter() != null);
        bid.modetype.specialmode.performClick();
        special(bid, 6, "25");
        special(bid, 1, "10");
        bid.toolbar.imgBack.performClick();
        assertTrue(left.get().isFinishing());
        // Destroying the screen runs its onDestroy, which acts on the static bid state the next
        // screen reads.
        left.pause().stop().destroy(); // as the system does with a finished screen

        ActivityBidBinding jodi = Device.views(device.start(intentFor(SingleDigitActivity.class, "5")), ActivityBidBinding.class);
        device.waitFor(() -> jodi.dateandtype.spinnerState.getAdapter() != null);
        // The new jodi screen has no bids, so placing is refused and the count stays 0.
        jodi.btnAddCash.performClick();
        assertEquals("Please enter digit", device.lastToast());
        assertEquals("0", jodi.bidcount.getText().toString());
    }

    @Test
    public void theStandInRefusesABidOverTheBalanceOrInAClosedSession() throws Exception {
        ActivityBidBinding bid = open("18");
        // 100 is within the 500 this screen loaded.
        add(bid, bid.etDigit, "2", "100");
        // a bulk bid then takes 450 of the 500 this screen loaded, so only the stand-in sees the low balance
        ActivityBulkBinding bulk = Device.views(device.start(intentFor(BulkActivity.class, "32")), ActivityBulkBinding.class);
        device.waitFor(() -> bulk.dateandtype.spinnerState.getAdapter() != null);
        bulk.etPoints.setText("450");
        bulk.keypaddatalay.one.performClick();
        // Placing 450 on the bulk screen leaves the backend balance at 50.
        bulk.btnAddCash.performClick();
        device.waitFor(() -> "Bid Place Successfully".equals(device.lastToast()));

        bid.btnAddCash.performClick();
        // The backend's wording, "Low balance", differs in case from the screen's own "Low
        // Balance". This shows that the refusal came from the server.
        device.waitFor(() -> "Low balance".equals(device.lastToast()));
        device.backend.clock = Clock.fixed(Instant.parse("2026-05-04T06:00:00Z"), ZoneOffset.UTC); // 11:30 IST
        bid.btnAddCash.performClick();
        // At 11:30 IST the open session has closed, so the backend refuses the bid.
        device.waitFor(() -> "Open session of MORNING STAR is closed".equals(device.lastToast()));
        assertFalse(((Activity) bid.getRoot().getContext()).isFinishing());
    }

    @Test
    public void switchingModesClearsTheListedBids() throws Exception {
        ActivityBidBinding bid = open("18");
        add(bid, bid.etDigit, "5", "20");
        bid.modetype.specialmode.performClick();
        // Going to special mode and back leaves no listed bids.
        bid.modetype.easymode.performClick();
        assertEquals(0, bid.biddetail.recyclerViewChartrate.getAdapter().getItemCount());
    }

    @Test
    public void aServerErrorOnPlacingOrLoadingShowsAnErrorAndKeepsTheScreen() throws Exception {
        ActivityBidBinding bid = open("18");
        add(bid, bid.etDigit, "5", "20");
        device.backend.outage = "Down for maintenance";
        bid.btnAddCash.performClick();
        String error = RuntimeEnvironment.getApplication().getString(R.string.some_error);
        device.waitFor(() -> error.equals(device.lastToast()));
        assertFalse(((Activity) bid.getRoot().getContext()).isFinishing());
        // After the failed request, the bid is still in newBidList.
        assertEquals(List.of("5"), bids());

        ShadowToast.reset();
        // A new screen opened during the outage cannot load its sessions.
        ActivityBidBinding again = Device.views(device.start(intentFor(SingleDigitActivity.class, "5")), ActivityBidBinding.class);
        device.waitFor(() -> error.equals(device.lastToast()));
        assertNull(again.dateandtype.spinnerState.getAdapter());
    }
}
