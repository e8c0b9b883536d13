/*
 * Binds the views of the item_mybid layout to typed fields, so callers reach the six TextViews and
 * the root card without repeated lookups. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id. It then either builds a fully populated instance or throws, so a
 * constructed binding never holds a null view. All fields are final and set once in the private
 * constructor.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ItemMybidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bestOfLuckTextView;

  @NonNull
  public final TextView digitTextView;

  @NonNull
  public final TextView gameTypeTextView;

  /**
   * Same object as rootView, because bind casts the root to CardView and passes that one object
   * for both parameters, which exposes the root card as a public field.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView transactionTextView;

  private ItemMybidBinding(@NonNull CardView rootView, @NonNull TextView bestOfLuckTextView,
      @NonNull TextView digitTextView, @NonNull TextView gameTypeTextView,
      @NonNull CardView parent, @NonNull TextView pointsTextView, @NonNull TextView titleTextView,
      @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.bestOfLuckTextView = bestOfLuckTextView;
    this.digitTextView = digitTextView;
    this.gameTypeTextView = gameTypeTextView;
    this.parent = parent;
    this.pointsTextView = pointsTextView;
    this.titleTextView = titleTextView;
    this.transactionTextView = transactionTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. parent is passed only so the root receives
    // layout params that suit that container, and addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.item_mybid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybidBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a check fails and breaks out of this block it
    // still holds the id of the first missing view, and no later view is looked up.
    missingId: {
      id = R.id.bestOfLuckTextView;
      TextView bestOfLuckTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestOfLuckTextView == null) {
        break missingId;
      }

      id = R.id.digitTextView;
      TextView digitTextView = ViewBindings.findChildViewById(rootView, id);
      if (digitTextView == null) {
        break missingId;
      }

      id = R.id.gameTypeTextView;
      TextView gameTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTextView == null) {
        break missingId;
      }

      // rootView must itself be a CardView. Any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      CardView parent = (CardView) rootView;

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, alongside the same object already held
      // in parent.
      return new ItemMybidBinding((CardView) rootView, bestOfLuckTextView, digitTextView,
          gameTypeTextView, parent, pointsTextView, titleTextView, transactionTextView);
    }
    // Turns the failing id into its resource name. For example, if digitTextView is absent after
    // bestOfLuckTextView was found, the message ends in id/digitTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
