/*
 * Binds the common_tab_bid layout, a LinearLayout with two required TextViews, easymode and
 * specialmode. inflate creates the tree, and bind looks both up, throwing a NullPointerException
 * that names the first absent id.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class CommonTabBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView easymode;

  @NonNull
  public final TextView specialmode;

  /**
   * Private, so every instance comes from bind with both TextViews already found.
   */
  private CommonTabBidBinding(@NonNull LinearLayout rootView, @NonNull TextView easymode,
      @NonNull TextView specialmode) {
    this.rootView = rootView;
    this.easymode = easymode;
    this.specialmode = specialmode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabBidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_tab_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabBidBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // easymode is looked up first, so if both are missing only easymode's id appears in the
    // message.
    missingId: {
      id = R.id.easymode;
      TextView easymode = ViewBindings.findChildViewById(rootView, id);
      if (easymode == null) {
        break missingId;
      }

      id = R.id.specialmode;
      TextView specialmode = ViewBindings.findChildViewById(rootView, id);
      if (specialmode == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new CommonTabBidBinding((LinearLayout) rootView, easymode, specialmode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
