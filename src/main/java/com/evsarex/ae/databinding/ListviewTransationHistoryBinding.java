/*
 * Binds the listview_transation_history layout to fields for a CardView root, hide and show
 * images, a LinearLayout named showHideLayout, four text views and a divider. Creation always goes
 * through bind, either directly or through the inflate overloads, which inflate the layout and can
 * first add it to a parent. bind resolves the eight children one after another and stops at the
 * first absent id, throwing NullPointerException with that id's resource name. When all eight are
 * found, it passes them to the private constructor, and the field values never change after
 * construction.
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

public final class ListviewTransationHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView hide;

  /**
   * Same object as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView show;

  @NonNull
  public final LinearLayout showHideLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as View, so the divider may be any view type in the layout.
   */
  @NonNull
  public final View viewDivider;

  private ListviewTransationHistoryBinding(@NonNull CardView rootView, @NonNull ImageView hide,
      @NonNull CardView parent, @NonNull ImageView show, @NonNull LinearLayout showHideLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.hide = hide;
    this.parent = parent;
    this.show = show;
    this.showHideLayout = showHideLayout;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewTransationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewTransationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated card that bind expects. parent
    // still supplies layout params, and addView attaches the card only when requested.
    View root = inflater.inflate(R.layout.listview_transation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewTransationHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one overwrites id first, so on failure id names the
      // earliest missing view. For example, if hide is found but show is not, id is R.id.show.
      id = R.id.hide;
      ImageView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      // The root must be a CardView. Otherwise ClassCastException is thrown here, after hide was
      // found but before show is checked.
      CardView parent = (CardView) rootView;

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show_hide_layout;
      LinearLayout showHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (showHideLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ListviewTransationHistoryBinding((CardView) rootView, hide, parent, show,
          showHideLayout, tvAmount, tvDate, tvDescription, tvType, viewDivider);
    }
    // Converts the stored id to its resource name, so a missing tv_date gives a message ending in
    // id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
