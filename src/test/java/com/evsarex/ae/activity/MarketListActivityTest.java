package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.databinding.ActivityMarketListBinding;
import com.evsarex.ae.databinding.ItemChartRateBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: the market list, whose rows open my bids. */
@RunWith(RobolectricTestRunner.class)
public class MarketListActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void listsTheMarketsWithTheirCloseTimeAndATapOpensMyBidsForIt() {
        device.signIn("9856700061", "Jaya");
        ActivityMarketListBinding list = Device.views(device.start(MarketListActivity.class), ActivityMarketListBinding.class);
        device.waitFor(() -> list.recyclerViewChartrate.getChildCount() > 2);
        assertEquals(5, list.recyclerViewChartrate.getAdapter().getItemCount());
        ItemChartRateBinding row = ItemChartRateBinding.bind(list.recyclerViewChartrate.getChildAt(2));
        assertEquals("MORNING STAR", row.chartGame.getText().toString());
        assertEquals("12:00 PM", row.chartValue.getText().toString());

        row.marketlist.performClick();
        Intent myBids = device.nextStarted();
        assertEquals(MybidActivity.class.getName(), myBids.getComponent().getClassName());
        assertEquals("3", myBids.getStringExtra("house"));
        assertEquals("MORNING STAR", myBids.getStringExtra("title"));
    }
}
