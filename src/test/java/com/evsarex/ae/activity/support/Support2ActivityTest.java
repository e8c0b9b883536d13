/*
 * Drives the help and support screen from the main screen's drawer. It checks that the screen
 * shows the contact details the backend supplies, and that tapping each contact row starts the
 * matching intent. A signed-in session is needed first, and the contacts must have reached the app
 * before the drawer item is tapped.
 */
package com.evsarex.ae.activity.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.databinding.ActivitySupport2Binding;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.utils.GlobalVariables;
import com.evsarex.ae.web.CustomWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: help and support, with the contacts of the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class Support2ActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void showsTheDashboardContactsAndOpensEachChannel() {
        MainActivity main = device.start(device.signIn("9845670123", "Kiran"));
        // Waits until the app-wide Telegram value equals the backend's, so the support screen
        // opens only after the dashboard contacts have arrived; otherwise its texts would be
        // compared with stale values.
        device.waitFor(() -> GlobalVariables.TELEGRAM.equals(device.backend.telegram));
        Device.views(main, ActivityMainBinding.class).drawerLayout.helpSupport.performClick();
        ActivitySupport2Binding support = Device.views(device.follow(Support2Activity.class), ActivitySupport2Binding.class);
        assertEquals(device.backend.supportPhone, support.calltextnumber.getText().toString());
        assertEquals(device.backend.supportPhone, support.whatsappcallnum.getText().toString());
        assertEquals(device.backend.telegram, support.telegramlink.getText().toString());
        assertEquals(device.backend.supportEmail, support.emailus.getText().toString());

        support.layCallUs.performClick();
        // Each tap is checked through the next started intent, so the taps and reads must stay
        // paired in this order.
        Intent dial = device.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + device.backend.supportPhone, dial.getDataString());
        support.layWhatsap.performClick();
        assertEquals(device.backend.whatsapp, device.nextStarted().getDataString());
        support.layTelegram.performClick();
        assertEquals(device.backend.telegram, device.nextStarted().getDataString());
        support.layEmailUs.performClick();
        // The email row's intent carries the send intent in its EXTRA_INTENT extra, as a chooser
        // intent does; only that inner action is checked.
        Intent mail = device.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        support.layFaq.performClick();
        Intent faq = device.nextStarted();
        assertEquals(CustomWebActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("FAQ", faq.getStringExtra("title"));
    }
}
