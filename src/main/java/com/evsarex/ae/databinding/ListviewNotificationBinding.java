/*
 * Binds the listview_notification layout, whose root is a CardView, to fields for its read-state
 * image, thumbnail, three text views and a divider. Both inflate overloads finish in bind, and
 * bind can also be called on a view inflated elsewhere. bind checks the six children in
 * declaration order. It constructs the binding only when every one is found, so all public fields
 * are non-null once an instance exists.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evsarex.ae.R;

public final class ListviewNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final RoundedImageView imgThumbnail;

  /**
   * Alias of the root card, set from the same cast of rootView in bind.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ListviewNotificationBinding(@NonNull CardView rootView, @NonNull ImageView imgRead,
      @NonNull RoundedImageView imgThumbnail, @NonNull CardView parent,
      @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgRead = imgRead;
    this.imgThumbnail = imgThumbnail;
    this.parent = parent;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent.
    // Attaching, if wanted, happens through addView.
    View root = inflater.inflate(R.layout.listview_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first absent view for
    // the error message, and the views after it are not checked.
    missingId: {
      id = R.id.img_read;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The root must be a CardView. Otherwise this cast throws ClassCastException before
      // tv_description is looked up.
      CardView parent = (CardView) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ListviewNotificationBinding((CardView) rootView, imgRead, imgThumbnail, parent,
          tvDescription, tvTime, tvTitle, viewDivider);
    }
    // For example, if img_read is found but img_thumbnail is not, id holds R.id.img_thumbnail and
    // the exception message ends in id/img_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
