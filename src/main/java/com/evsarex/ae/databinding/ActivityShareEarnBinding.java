/*
 * Binds the share-and-earn screen's layout to typed fields along the same inflate-then-bind path.
 * inflate builds the tree from R.layout.activity_share_earn, and bind finds each view by id,
 * throwing a NullPointerException that names the first one missing. One field differs from the
 * plain views: the view with id toolbar is passed to NavigationToolbarBasicBinding.bind, and the
 * toolbar field holds that nested binding object rather than the view.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evsarex.ae.R;

public final class ActivityShareEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final CardView referOnceEarnLifetime;

  @NonNull
  public final LinearLayout referralCode;

  @NonNull
  public final CardView referredYou;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a View; it holds whatever NavigationToolbarBasicBinding.bind
   * built from the view with id toolbar.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView txtErrorMsg;

  private ActivityShareEarnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnShare, @NonNull RoundedImageView imageView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBarLoading,
      @NonNull CardView referOnceEarnLifetime, @NonNull LinearLayout referralCode,
      @NonNull CardView referredYou, @NonNull NestedScrollView scrollView,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView tvShareCode,
      @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageView = imageView;
    this.layLoading = layLoading;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBarLoading = progressBarLoading;
    this.referOnceEarnLifetime = referOnceEarnLifetime;
    this.referralCode = referralCode;
    this.referredYou = referredYou;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvShareCode = tvShareCode;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects; parent is
    // passed only for layout parameters.
    View root = inflater.inflate(R.layout.activity_share_earn, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; the root is attached before
      // bind runs, so a failed bind leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareEarnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which view is reported when several are missing: with both
    // lv_header and tv_share_code absent, the break happens at lv_header, and id still holds
    // R.id.lv_header.
    missingId: {
      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the four lookups
      // above, and never reaches the missing-view message.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.refer_once_earn_lifetime;
      CardView referOnceEarnLifetime = ViewBindings.findChildViewById(rootView, id);
      if (referOnceEarnLifetime == null) {
        break missingId;
      }

      id = R.id.referral_code;
      LinearLayout referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referred_you;
      CardView referredYou = ViewBindings.findChildViewById(rootView, id);
      if (referredYou == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only the nested bind below needs its
      // type; the null check still sends a missing toolbar through the usual message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call unchanged; the missingId
      // block and its message play no part in it.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tv_share_code;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeeded; the toolbar argument is the
      // nested binding, not the raw view.
      return new ActivityShareEarnBinding((RelativeLayout) rootView, btnShare, imageView,
          layLoading, lvHeader, main, mainLayout, progressBarLoading, referOnceEarnLifetime,
          referralCode, referredYou, scrollView, binding_toolbar, tvShareCode, txtErrorMsg);
    }
    // For example, a missing tv_share_code gives "Missing required view with ID:
    // com.evsarex.ae:id/tv_share_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
