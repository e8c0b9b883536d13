/*
 * Seeds the public Pictures/Receipts folder with earlier receipt files, opens share & earn from
 * the drawer, and checks the invite code and the share chooser it starts. The shared image must be
 * a new PNG file written into that folder and exposed by the app's FileProvider under its receipts
 * path; setUp puts Pictures under the external storage root so that path can be resolved. A second
 * test opens the screen directly during an outage and expects the error toast.
 */
package com.evsarex.ae.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.evsarex.ae.Device;
import com.evsarex.ae.MainActivity;
import com.evsarex.ae.databinding.ActivityMainBinding;
import com.evsarex.ae.databinding.ActivityShareEarnBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** J23: share & earn shows the user's code and shares the invite image through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ShareEarnActivityTest {
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // As on a phone, the public Pictures folder lies under the external storage root that
        // the FileProvider's external-path names (Robolectric keeps the two apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    @Test
    public void sharesTheInviteImageWithTheCode() throws Exception {
        File receipts = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Receipts");
        // mkdirs must create the folder here, so it holds only the files this test writes.
        assertTrue(receipts.mkdirs());
        for (int i = 10; i < 40; i++) {     // the receipts of earlier shares
            // The suffix runs from 10 to 39, giving 30 one-byte files whose names all have the
            // same length.
            Files.write(new File(receipts, "receipt_20240101_0000" + i + ".png").toPath(), new byte[]{1});
        }
        MainActivity main = device.start(device.signIn("9855500001", "Pooja"));
        Device.views(main, ActivityMainBinding.class).drawerLayout.inviteFriends.performClick();
        ShareEarnActivity screen = device.follow(ShareEarnActivity.class);
        ActivityShareEarnBinding share = Device.views(screen, ActivityShareEarnBinding.class);
        // The share button becomes visible only once the user's code has loaded.
        device.waitFor(() -> share.btnShare.getVisibility() == View.VISIBLE);
        String code = share.tvShareCode.getText().toString();
        // The code must be at least four word characters; a failing assert prints the code itself
        // as the message.
        assertTrue(code, code.matches("\\w{4,}"));

        share.btnShare.performClick();
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = device.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content URI's last path segment is the file name inside Receipts, so the file can be
        // found on disk.
        File saved = new File(receipts, image.getLastPathSegment());
        // The name must not carry the seeded files' prefix, so a newly written file is shared
        // rather than an earlier receipt.
        assertFalse(saved.getName(), saved.getName().startsWith("receipt_20240101_"));
        assertEquals("content://com.evsarex.ae.fileprovider/receipts/" + saved.getName(), image.toString());
        // The first four bytes must be the PNG signature, so an encoded image was written rather
        // than a placeholder.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(Files.readAllBytes(saved.toPath()), 4));
    }

    @Test
    public void anHttpErrorSaysSo() {
        device.signIn("9855500002", "Nisha");
        device.backend.outage = "Down for maintenance";
        // The screen is started directly, without the main screen, after the outage is set, so its
        // first request fails.
        device.start(ShareEarnActivity.class);
        device.waitFor(() -> "Something went wrong, please try again".equals(device.lastToast()));
    }
}
