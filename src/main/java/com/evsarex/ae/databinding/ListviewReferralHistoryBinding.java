/*
 * Binds the listview_referral_history layout, a CardView root with a thumbnail, amount, referred
 * and title texts and a divider, to final fields. Instances come only from bind, reached directly
 * or through the two inflate overloads. bind builds one only if each of the five child ids
 * resolves. On failure it throws NullPointerException naming the first unresolved id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evsarex.ae.R;

public final class ListviewReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  /**
   * Same CardView instance as rootView, exposed publicly, while getRoot returns it through the
   * ViewBinding contract.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReferred;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ListviewReferralHistoryBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull CardView parent, @NonNull TextView tvAmount,
      @NonNull TextView tvReferred, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.parent = parent;
    this.tvAmount = tvAmount;
    this.tvReferred = tvReferred;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching. attachToParent is false, so
    // this call never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView below, so bind receives the
    // inflated card, not parent.
    View root = inflater.inflate(R.layout.listview_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewReferralHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The cast runs ahead of the remaining lookups, so a root that is not a CardView throws
      // ClassCastException here even if tv_amount and the later views exist.
      CardView parent = (CardView) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_referred;
      TextView tvReferred = ViewBindings.findChildViewById(rootView, id);
      if (tvReferred == null) {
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

      return new ListviewReferralHistoryBinding((CardView) rootView, imgThumbnail, parent, tvAmount,
          tvReferred, tvTitle, viewDivider);
    }
    // id still holds the id of the failed lookup. For example, a missing tv_referred yields a
    // message ending in id/tv_referred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
