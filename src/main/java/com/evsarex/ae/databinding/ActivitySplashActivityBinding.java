/*
 * Binds the splash layout to a typed object whose only child field is the ImageView with id
 * logg_splash. inflate builds the tree from R.layout.activity_splash_activity, and bind checks
 * that the image is present before the binding is constructed.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivitySplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loggSplash;

  private ActivitySplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loggSplash) {
    this.rootView = rootView;
    this.loggSplash = loggSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching,
    // when requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the constructor call throws a
   * ClassCastException. If logg_splash is absent, the NullPointerException names
   * "com.evsarex.ae:id/logg_splash".
   */
  @NonNull
  public static ActivitySplashActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the labelled block can only be left with id equal to R.id.logg_splash.
    missingId: {
      id = R.id.logg_splash;
      ImageView loggSplash = ViewBindings.findChildViewById(rootView, id);
      if (loggSplash == null) {
        break missingId;
      }

      return new ActivitySplashActivityBinding((RelativeLayout) rootView, loggSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
