/*
 * Binds the item_bid_detail layout, whose root is a LinearLayout. inflate creates the tree and
 * calls bind. bind finds six views by id, takes marketlist as the root itself, and passes all of
 * them to the private constructor. The first id it cannot find stops bind, which then throws a
 * NullPointerException naming that id.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ItemBidDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digit;

  /**
   * This is the same object as rootView, not a separate child. bind takes it straight from the
   * root, so it is never reported as missing.
   */
  @NonNull
  public final LinearLayout marketlist;

  /**
   * This CardView is found by the id parent. It has no link to the parent ViewGroup argument of
   * inflate.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView point;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final ImageView trash;

  @NonNull
  public final TextView type;

  private ItemBidDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView digit,
      @NonNull LinearLayout marketlist, @NonNull CardView parent, @NonNull TextView point,
      @NonNull LinearLayout privacyPolicy, @NonNull ImageView trash, @NonNull TextView type) {
    this.rootView = rootView;
    this.digit = digit;
    this.marketlist = marketlist;
    this.parent = parent;
    this.point = point;
    this.privacyPolicy = privacyPolicy;
    this.trash = trash;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. It is attached by addView below, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_bid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search. On a break it still holds the id that was not found.
    missingId: {
      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      // No id is assigned here because the root cannot be absent. A root of another type fails
      // this cast with ClassCastException.
      LinearLayout marketlist = (LinearLayout) rootView;

      id = R.id.parent;
      CardView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as marketlist.
      return new ItemBidDetailBinding((LinearLayout) rootView, digit, marketlist, parent, point,
          privacyPolicy, trash, type);
    }
    // The name has the form package:id/entry. For example, a missing trash gives a message ending
    // in id/trash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
