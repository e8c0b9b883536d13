/*
 * Holds typed references to the views of the activity_support layout, so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and hand the root to bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up each
 * required child in a fixed order. It then either builds the binding from all of them or throws on
 * the first ID it cannot find, so a returned binding never holds a null view for the IDs it
 * checks.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores the same object in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout lauoutLegal;

  @NonNull
  public final RelativeLayout lauoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout lauoutReferralCode;

  @NonNull
  public final RelativeLayout lauoutSignup;

  @NonNull
  public final RelativeLayout lauoutTermsCondition;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final CardView layoutEmail;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnChat,
      @NonNull ImageView emailIcon, @NonNull ImageView ivBack, @NonNull RelativeLayout lauoutLegal,
      @NonNull RelativeLayout lauoutPrivacyPolicy, @NonNull RelativeLayout lauoutReferralCode,
      @NonNull RelativeLayout lauoutSignup, @NonNull RelativeLayout lauoutTermsCondition,
      @NonNull LinearLayout layoutBack, @NonNull CardView layoutEmail, @NonNull RelativeLayout main,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.emailIcon = emailIcon;
    this.ivBack = ivBack;
    this.lauoutLegal = lauoutLegal;
    this.lauoutPrivacyPolicy = lauoutPrivacyPolicy;
    this.lauoutReferralCode = lauoutReferralCode;
    this.lauoutSignup = lauoutSignup;
    this.lauoutTermsCondition = lauoutTermsCondition;
    this.layoutBack = layoutBack;
    this.layoutEmail = layoutEmail;
    this.main = main;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so layout params for it can be
    // built, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id holds the first required ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_chat;
      // The lookup searches below rootView and casts to the declared type, so a child with this ID
      // but another view class throws ClassCastException instead of reaching the null check.
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lauout_legal;
      RelativeLayout lauoutLegal = ViewBindings.findChildViewById(rootView, id);
      if (lauoutLegal == null) {
        break missingId;
      }

      id = R.id.lauout_privacy_policy;
      RelativeLayout lauoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lauoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lauout_referral_code;
      RelativeLayout lauoutReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (lauoutReferralCode == null) {
        break missingId;
      }

      id = R.id.lauout_signup;
      RelativeLayout lauoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (lauoutSignup == null) {
        break missingId;
      }

      id = R.id.lauout_terms_condition;
      RelativeLayout lauoutTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (lauoutTermsCondition == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_email;
      CardView layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout; it comes after
      // the layout_email check, so a missing earlier view is reported first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivitySupportBinding((RelativeLayout) rootView, btnChat, emailIcon, ivBack,
          lauoutLegal, lauoutPrivacyPolicy, lauoutReferralCode, lauoutSignup, lauoutTermsCondition,
          layoutBack, layoutEmail, main, scrollView);
    }
    // This gives the full resource name. For example, if btn_chat is absent the message ends with
    // "com.evsarex.ae:id/btn_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: any failed lookup ends here with the name of the first
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
