/*
 * Adds the gallery fragment to a plain AppCompat activity's content view and checks the text its
 * view model supplies.
 */
package com.evsarex.ae.ui.gallery;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarex.ae.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29: the gallery fragment, given a place in an activity, shows its view model's text. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    @Test
    public void showsTheViewModelsText() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view at once, so findViewById can see it
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GalleryFragment()).commitNow();
        TextView text = host.findViewById(R.id.text_gallery);
        assertEquals("This is gallery fragment", text.getText().toString());
    }
}
