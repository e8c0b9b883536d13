/*
 * Tests the add-cash screen opened from the wallet. A preset amount button fills the field and
 * highlights itself, and with the default deposit settings the pay button fetches a link that
 * opens in the in-app web page. When the backend's deposit status is "0", the amount is checked
 * against the server's minimum and paid through a UPI intent, and the UPI reply is reported by
 * toast. An outage gives the generic error both for the pay link and for the settings load.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evsarex.ae.Device;
import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ActivityAddCashBinding;
import com.evsarex.ae.databinding.ActivityCustomWebBinding;
import com.evsarex.ae.databinding.ActivityWalletBinding;
import com.evsarex.ae.web.CustomWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15: add cash. */
@RunWith(RobolectricTestRunner.class)
public class AddCashActivityTest {
    @Rule
    public final Device device = new Device();

    /** Signs in and opens add cash from the wallet, once its deposit settings have loaded. */
    private AddCashActivity open(String phone) {
        // The helper waits for the progress dialog to close, so the deposit settings response has
        // been handled. The minimum and status checks in later tests rely on that.
        device.signIn(phone, "Meena");
        Device.views(device.start(WalletActivity.class), ActivityWalletBinding.class).layAddCash.performClick();
        AddCashActivity screen = device.follow(AddCashActivity.class);
        device.waitFor(() -> !screen.pDialog.isShowing());
        return screen;
    }

    @Test
    public void aPresetFillsTheAmountAndThePayLinkOpensInTheWebPage() {
        AddCashActivity screen = open("9811122201");
        ActivityAddCashBinding view = Device.views(screen, ActivityAddCashBinding.class);
        view.rupee500.performClick();
        assertEquals("500", view.etAddCash.getText().toString());
        // The chosen preset gets white text while the others stay black.
        assertEquals(screen.getColor(R.color.white), view.rupee500.getCurrentTextColor());
        assertEquals(screen.getColor(R.color.black), view.rupee100.getCurrentTextColor());

        view.btnAddCash.performClick();
        // The pay link arrives asynchronously, so the test waits until an activity start is queued
        // before reading it.
        device.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = device.nextStarted();
        assertEquals(CustomWebActivity.class.getName(), pay.getComponent().getClassName());
        // The link is the backend's base URL plus "pay/1", and the web screen must load exactly
        // that URL.
        assertEquals(device.backend.baseUrl() + "pay/1", pay.getStringExtra("url"));
        ActivityCustomWebBinding web = Device.views(device.start(pay), ActivityCustomWebBinding.class);
        assertEquals(device.backend.baseUrl() + "pay/1", shadowOf(web.webviewContent).getLastLoadedUrl());
    }

    @Test
    public void anOutageSaysSoForTheSettingsAndThePayLink() {
        AddCashActivity screen = open("9811122204");
        ActivityAddCashBinding view = Device.views(screen, ActivityAddCashBinding.class);
        // The outage starts after the settings have loaded, so only the pay-link request fails and
        // no activity is started.
        device.backend.outage = "Down for maintenance";
        view.rupee500.performClick();
        view.btnAddCash.performClick();
        device.waitFor(() -> screen.getString(R.string.some_error).equals(device.lastToast()));
        assertEquals(null, device.nextStarted());

        // Clearing toasts before reopening shows that the second error comes from the new screen's
        // settings request, not from the earlier failure.
        ShadowToast.reset();
        AddCashActivity again = device.start(AddCashActivity.class);
        device.waitFor(() -> !again.pDialog.isShowing());
        assertEquals(screen.getString(R.string.some_error), device.lastToast());
    }

    @Test
    public void theServersMinimumIsCheckedAndStatusZeroPaysByUpiApp() {
        // Example with a minimum of 150 and status "0": an empty amount and 120 both stop at a
        // field error, while exactly 150 goes through, so an amount equal to the minimum is
        // accepted.
        device.backend.depositMinimum = 150;
        device.backend.depositStatus = "0";
        ActivityAddCashBinding view = Device.views(open("9811122202"), ActivityAddCashBinding.class);
        view.btnAddCash.performClick();
        assertEquals("Please Enter Amount", view.etAddCash.getError().toString());
        view.etAddCash.setText("120");
        view.btnAddCash.performClick();
        assertEquals("Please Enter Amount greator than150", view.etAddCash.getError().toString());

        view.etAddCash.setText("150");
        view.btnAddCash.performClick();
        // The UPI intent is a VIEW of a upi: URI. Its pa and pn parameters come from the backend's
        // depositUpi and depositUpiName, its am is the typed amount and its cu is INR.
        Intent upi = device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, upi.getAction());
        Uri uri = upi.getData();
        assertEquals("upi", uri.getScheme());
        assertEquals(device.backend.depositUpi, uri.getQueryParameter("pa"));
        assertEquals(device.backend.depositUpiName, uri.getQueryParameter("pn"));
        assertEquals("150", uri.getQueryParameter("am"));
        assertEquals("INR", uri.getQueryParameter("cu"));
    }

    @Test
    public void theUpiAppsReplyIsShownByItsStatus() {
        device.backend.depositStatus = "0";
        AddCashActivity screen = open("9811122203");
        ActivityAddCashBinding view = Device.views(screen, ActivityAddCashBinding.class);
        view.rupee100.performClick();
        view.btnAddCash.performClick();
        // The UPI app is started for a result with UPI_PAYMENT_REQUEST_CODE, and each reply below
        // is delivered back against that same intent.
        Intent upi = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(AddCashActivity.UPI_PAYMENT_REQUEST_CODE, shadowOf(screen).peekNextStartedActivityForResult().requestCode);

        // A SUCCESS reply and a FAILURE reply give different toasts. A result with no response
        // extra gives the null message, and RESULT_CANCELED with no data gives the cancelled
        // message.
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&responseCode=00&Status=SUCCESS&txnRef=R1"));
        assertEquals("Transaction successful!", device.lastToast());
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T2&responseCode=ZD&Status=FAILURE&txnRef=R2"));
        assertEquals("Transaction failed!", device.lastToast());
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK, new Intent());
        assertEquals("Payment response is null!", device.lastToast());
        shadowOf(screen).receiveResult(upi, Activity.RESULT_CANCELED, null);
        assertEquals("Payment cancelled or failed.", device.lastToast());
    }
}
