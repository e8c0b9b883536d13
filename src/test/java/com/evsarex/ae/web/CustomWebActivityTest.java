/*
 * Runs under Robolectric to check the web page screen. Tapping the terms row on the login screen
 * must open CustomWebActivity with the terms title and URL. The loading layout must stay visible
 * until the page reports it has finished.
 */
package com.evsarex.ae.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.databinding.ActivityCustomWebBinding;
import com.evsarex.ae.databinding.ActivityLoginBinding;
import com.evsarex.ae.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebActivityTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void showsTheTitleAndLoadsThePageUnderTheLoadingLayout() {
        Device.views(device.start(LoginActivity.class), ActivityLoginBinding.class).layTerms.performClick();
        CustomWebActivity screen = device.follow(CustomWebActivity.class);
        ActivityCustomWebBinding web = Device.views(screen, ActivityCustomWebBinding.class);
        assertEquals("Terms & Conditions", web.toolbar.txtTitle.getText().toString());
        assertEquals("https://portal.example/pages/terms-conditions", shadowOf(web.webviewContent).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.layLoading.getVisibility());
        // Robolectric's WebView shadow only records the URL and loads nothing, so the test calls
        // the client's page-finished callback itself; that call is what must hide the loading
        // layout.
        shadowOf(web.webviewContent).getWebViewClient().onPageFinished(web.webviewContent, "https://portal.example/pages/terms-conditions");
        assertEquals(View.GONE, web.layLoading.getVisibility());
    }
}
