/*
 * Opens the game-rate screen for a signed-in user and checks that the list fills from the backend
 * with 20 rows, reading the second row's name and range. With an outage, the progress bar must be
 * hidden and the generic error toast shown.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityChartRateBinding;
import com.evsarex.ae.databinding.ItemChartRateBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: the game rates. */
@RunWith(RobolectricTestRunner.class)
public class ChartRateTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void listsTheRateOfEachGameType() {
        device.signIn("9856700071", "Kabir");
        ActivityChartRateBinding rates = Device.views(device.start(ChartRate.class), ActivityChartRateBinding.class);
        // Waiting for more than one child ensures index 1 exists before it is bound. The total
        // comes from the adapter, because only rows that have been laid out are children.
        device.waitFor(() -> rates.recyclerViewChartrate.getChildCount() > 1);
        assertEquals(20, rates.recyclerViewChartrate.getAdapter().getItemCount());
        ItemChartRateBinding row = ItemChartRateBinding.bind(rates.recyclerViewChartrate.getChildAt(1));
        assertEquals("JODI DIGIT", row.chartGame.getText().toString());
        assertEquals("10 - 950", row.chartValue.getText().toString());
    }

    @Test
    public void aServerErrorShowsAnErrorAndHidesTheProgress() {
        device.signIn("9856700072", "Kiran");
        device.backend.outage = "Down for maintenance";
        ActivityChartRateBinding rates = Device.views(device.start(ChartRate.class), ActivityChartRateBinding.class);
        // The progress bar turning GONE marks the failed response as handled; the toast is checked
        // after that.
        device.waitFor(() -> rates.progressBar.getVisibility() == View.GONE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.some_error), device.lastToast());
    }
}
