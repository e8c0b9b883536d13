/*
 * Binds the item_bid_special layout, which has a LinearLayout root. inflate builds the views and
 * forwards the root to bind. bind looks up four children by id in a fixed order, reuses the root
 * as marketlist, and builds the holder. Any missing child makes bind throw a NullPointerException
 * with that child's resource name.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ItemBidSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitnumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView headerdigit;

  /**
   * This refers to the root view itself, assigned in bind from rootView rather than looked up.
   */
  @NonNull
  public final LinearLayout marketlist;

  @NonNull
  public final LinearLayout rlEditMobile;

  private ItemBidSpecialBinding(@NonNull LinearLayout rootView, @NonNull TextView digitnumber,
      @NonNull EditText etPhone, @NonNull TextView headerdigit, @NonNull LinearLayout marketlist,
      @NonNull LinearLayout rlEditMobile) {
    this.rootView = rootView;
    this.digitnumber = digitnumber;
    this.etPhone = etPhone;
    this.headerdigit = headerdigit;
    this.marketlist = marketlist;
    this.rlEditMobile = rlEditMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root. The parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_bid_special, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidSpecialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id first. A failure breaks out with id naming the view that was not
    // found.
    missingId: {
      id = R.id.digitnumber;
      TextView digitnumber = ViewBindings.findChildViewById(rootView, id);
      if (digitnumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // This is a lookup by the et_phone id. A view of another type under that id would raise
      // ClassCastException on assignment.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.headerdigit;
      TextView headerdigit = ViewBindings.findChildViewById(rootView, id);
      if (headerdigit == null) {
        break missingId;
      }

      // The root cannot be missing, so no id is set for it. This cast and the one below fail
      // together if the root is not a LinearLayout.
      LinearLayout marketlist = (LinearLayout) rootView;

      id = R.id.rl_edit_mobile;
      LinearLayout rlEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditMobile == null) {
        break missingId;
      }

      return new ItemBidSpecialBinding((LinearLayout) rootView, digitnumber, etPhone, headerdigit,
          marketlist, rlEditMobile);
    }
    // For example, a missing rl_edit_mobile produces a message ending in id/rl_edit_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
