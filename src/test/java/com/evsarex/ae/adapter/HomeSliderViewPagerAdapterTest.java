/*
 * Builds a bare activity holding a ViewPager and gives the slider adapter three models. It checks
 * that a page is made for each model and that images load only for the two with a non-empty
 * address. The loaded helper counts the pages whose image view holds a drawable.
 */
package com.evsarex.ae.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.model.HomeSliderViewPagerModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** J30: the slider adapter fills a ViewPager with a page for each model. */
@RunWith(RobolectricTestRunner.class)
public class HomeSliderViewPagerAdapterTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void givesEachImageAPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        List<HomeSliderViewPagerModel> slides = List.of(
                new HomeSliderViewPagerModel(device.backend.baseUrl() + "img/a.png", "url", "1"),
                new HomeSliderViewPagerModel(device.backend.baseUrl() + "img/b.png", "category1", "2"),
                new HomeSliderViewPagerModel("", "url", "3"));
        // A limit of two keeps all three pages attached around page 0, so getChildCount can see
        // every page.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new HomeSliderViewPagerAdapter(host, slides));
        device.idle(Duration.ofMillis(100));
        assertEquals(3, pager.getChildCount());
        // The wait lets the two network images arrive; the later idle and recount show that the
        // empty-address slide still has no image, giving 2 rather than 3.
        device.waitFor(() -> loaded(pager) == 2);
        device.idle(Duration.ofMillis(500));
        assertEquals(2, loaded(pager));
    }

    /** The pages whose image has been loaded. */
    private static int loaded(ViewPager pager) {
        int n = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            n += ((ImageView) pager.getChildAt(i).findViewById(R.id.imageView)).getDrawable() != null ? 1 : 0;
        }
        return n;
    }
}
