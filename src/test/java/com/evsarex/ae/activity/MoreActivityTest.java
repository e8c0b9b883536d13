/*
 * Signs in, opens More from the drawer and taps its five rows in turn, checking that each one
 * starts CustomWebActivity with a title and a page URL. rows and pages are parallel arrays:
 * pages[i] holds the expected title and path slug for rows[i].
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.ActivityMoreBinding;
import com.evsarex.ae.web.CustomWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: the More screen opens each of its pages in the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void eachRowOpensItsPage() {
        MainActivity main = device.start(device.signIn("9877700001", "Irfan"));
        Device.views(main, ActivityMainBinding.class).drawerLayout.more.performClick();
        ActivityMoreBinding more = Device.views(device.follow(MoreActivity.class), ActivityMoreBinding.class);
        View[] rows = {more.privacyPolicy, more.termsCondition, more.legal, more.referralPolicy, more.howToPlay};
        // Legal and Terms & Condition both map to the terms-conditions slug, so two rows open the
        // same page under different titles.
        String[][] pages = {{"Privacy Policy", "privacy-policy"}, {"Terms & Condition", "terms-conditions"},
                {"Legal", "terms-conditions"}, {"Referral Policy", "refer-policy"}, {"How to Play", "how-to-play"}};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // Each click's intent is taken before the next click, so the started intents pair with
            // the rows by order.
            Intent page = device.nextStarted();
            assertEquals(CustomWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("title"));
            // The expected URL is a fixed base plus the slug taken from pages[i].
            assertEquals("https://app.example/pages/" + pages[i][1], page.getStringExtra("url"));
        }
    }
}
