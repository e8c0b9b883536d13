/*
 * Binds the item_market_type layout, whose root is a CardView. inflate creates the views and calls
 * bind. bind finds clickText and playIcon by id and takes the root as parent. If either id is
 * absent, bind throws a NullPointerException naming it and returns no binding.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ItemMarketTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clickText;

  /**
   * This is the root CardView itself, so parent and getRoot() are the same object.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView playIcon;

  private ItemMarketTypeBinding(@NonNull CardView rootView, @NonNull TextView clickText,
      @NonNull CardView parent, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.parent = parent;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params. Attaching is done by addView below, so this call returns
    // the CardView root.
    View root = inflater.inflate(R.layout.item_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first. A break leaves id on the view that is missing.
    missingId: {
      id = R.id.clickText;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      // No id is set because the root is always present. A root that is not a CardView fails this
      // cast with ClassCastException.
      CardView parent = (CardView) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      return new ItemMarketTypeBinding((CardView) rootView, clickText, parent, playIcon);
    }
    // For example, a missing playIcon gives a message ending in id/playIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
