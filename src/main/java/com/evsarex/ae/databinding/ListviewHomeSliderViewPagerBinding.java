/*
 * Binds the listview_home_slider_view_pager layout, a LinearLayout root holding one
 * RoundedImageView, to typed fields. Both inflate overloads delegate to bind. bind requires the
 * image view to exist and otherwise throws NullPointerException carrying the missing id's resource
 * name.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evsarex.ae.R;

public final class ListviewHomeSliderViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout parentCard;

  private ListviewHomeSliderViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout parentCard) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentCard = parentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHomeSliderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHomeSliderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent, so the root gets that container's layout params.
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.listview_home_slider_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHomeSliderViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Another root type fails here with
      // ClassCastException, after the image lookup has already succeeded.
      LinearLayout parentCard = (LinearLayout) rootView;

      return new ListviewHomeSliderViewPagerBinding((LinearLayout) rootView, imageView,
          parentCard);
    }
    // Only imageView can be missing at this point, so the message always ends in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
