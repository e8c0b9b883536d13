/*
 * Binds the activity_more layout to typed fields: a header, an inner LinearLayout, an included
 * toolbar and five RelativeLayout rows (how_to_play, legal, privacy_policy, referral_policy and
 * terms_condition). A caller inflates through one of the inflate methods or passes a root to bind.
 * bind checks each required id in turn, wraps the toolbar view in NavigationToolbarBasicBinding,
 * and builds the object only when nothing is missing, so every public field is non-null.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout howToPlay;

  @NonNull
  public final RelativeLayout legal;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * This is the same view as the root, filled by casting in bind.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * This field is typed as a LinearLayout. If the view carrying main_layout has another type, bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout referralPolicy;

  @NonNull
  public final RelativeLayout termsCondition;

  /**
   * This is a nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  private ActivityMoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout howToPlay,
      @NonNull RelativeLayout legal, @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout privacyPolicy,
      @NonNull RelativeLayout referralPolicy, @NonNull RelativeLayout termsCondition,
      @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.howToPlay = howToPlay;
    this.legal = legal;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.privacyPolicy = privacyPolicy;
    this.referralPolicy = referralPolicy;
    this.termsCondition = termsCondition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each failed lookup breaks out with id naming the missing view. For example, if how_to_play
    // and legal exist but lv_header does not, id ends as R.id.lv_header and the later rows are
    // never searched.
    missingId: {
      id = R.id.how_to_play;
      RelativeLayout howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.legal;
      RelativeLayout legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.referral_policy;
      RelativeLayout referralPolicy = ViewBindings.findChildViewById(rootView, id);
      if (referralPolicy == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      RelativeLayout termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is fetched as a plain View because only the binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      // This is reached only after every lookup and the nested bind succeed.
      return new ActivityMoreBinding((RelativeLayout) rootView, howToPlay, legal, lvHeader, main,
          mainLayout, privacyPolicy, referralPolicy, termsCondition, binding_toolbar);
    }
    // The saved id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
