/*
 * Opens the older support screen on its own and checks that the chat and email rows show toasts,
 * while the back arrow finishes the activity.
 */
package com.evsarex.ae.activity.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsarex.ae.Device;
import com.evsarex.ae.databinding.ActivitySupportBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: the older support screen. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void chatAndEmailToastAndBackCloses() {
        SupportActivity screen = device.start(SupportActivity.class);
        ActivitySupportBinding support = Device.views(screen, ActivitySupportBinding.class);
        support.btnChat.performClick();
        assertEquals("Chat with us", device.lastToast());
        support.layoutEmail.performClick();
        assertEquals("Email", device.lastToast());
        support.ivBack.performClick();
        // isFinishing turns true as soon as finish is called, so no idle wait is needed after the
        // click.
        assertTrue(screen.isFinishing());
    }
}
