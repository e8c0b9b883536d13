/*
 * Holds typed references to the views of the navigation_drawer_bar layout, so callers can reach
 * each drawer row, header element and label without looking them up again. Both inflate overloads
 * build the view tree and pass its root to bind, which finds every required child by ID and hands
 * them all to the private constructor. Once built, an instance never changes, and getRoot returns
 * the top RelativeLayout. If any listed child is absent, bind throws rather than return an object
 * with some views missing.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evsarex.ae.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot and get
 * the top of this layout.
 */
public final class NavigationDrawerBarBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It holds the same view that was passed to bind,
   * cast to RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout changepass;

  @NonNull
  public final RelativeLayout chartrate;

  @NonNull
  public final RelativeLayout helpSupport;

  @NonNull
  public final RelativeLayout howToPlay;

  @NonNull
  public final RelativeLayout inviteFriends;

  /**
   * Looked up as the makeramen RoundedImageView type, so the layout must declare that widget for
   * iv_profile or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout layHeaderAccount;

  @NonNull
  public final LinearLayout layHeaderLoginText;

  @NonNull
  public final LinearLayout layInstagram;

  @NonNull
  public final LinearLayout layNameEmail;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final LinearLayout layShareFacebook;

  @NonNull
  public final LinearLayout layShareTwitter;

  @NonNull
  public final LinearLayout layShareWhatsapp;

  @NonNull
  public final LinearLayout layUserShare;

  @NonNull
  public final RelativeLayout leaderboard;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final RelativeLayout myBalance;

  @NonNull
  public final RelativeLayout myPassbook;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final RelativeLayout offerPromo;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userbalanceval;

  @NonNull
  public final TextView versionNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. Callers can therefore use any public field without a null check.
   */
  private NavigationDrawerBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull RelativeLayout changepass, @NonNull RelativeLayout chartrate,
      @NonNull RelativeLayout helpSupport, @NonNull RelativeLayout howToPlay,
      @NonNull RelativeLayout inviteFriends, @NonNull RoundedImageView ivProfile,
      @NonNull LinearLayout layHeaderAccount, @NonNull LinearLayout layHeaderLoginText,
      @NonNull LinearLayout layInstagram, @NonNull LinearLayout layNameEmail,
      @NonNull LinearLayout layShare, @NonNull LinearLayout layShareFacebook,
      @NonNull LinearLayout layShareTwitter, @NonNull LinearLayout layShareWhatsapp,
      @NonNull LinearLayout layUserShare, @NonNull RelativeLayout leaderboard,
      @NonNull RelativeLayout logout, @NonNull RelativeLayout more,
      @NonNull RelativeLayout myBalance, @NonNull RelativeLayout myPassbook,
      @NonNull RelativeLayout notification, @NonNull RelativeLayout offerPromo,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull TextView userbalanceval, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.changepass = changepass;
    this.chartrate = chartrate;
    this.helpSupport = helpSupport;
    this.howToPlay = howToPlay;
    this.inviteFriends = inviteFriends;
    this.ivProfile = ivProfile;
    this.layHeaderAccount = layHeaderAccount;
    this.layHeaderLoginText = layHeaderLoginText;
    this.layInstagram = layInstagram;
    this.layNameEmail = layNameEmail;
    this.layShare = layShare;
    this.layShareFacebook = layShareFacebook;
    this.layShareTwitter = layShareTwitter;
    this.layShareWhatsapp = layShareWhatsapp;
    this.layUserShare = layUserShare;
    this.leaderboard = leaderboard;
    this.logout = logout;
    this.more = more;
    this.myBalance = myBalance;
    this.myPassbook = myPassbook;
    this.notification = notification;
    this.offerPromo = offerPromo;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.userbalanceval = userbalanceval;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true. Passing true to LayoutInflater would
    // make it return the parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.navigation_drawer_bar, parent, false);
    // With attachToParent true, parent must be non-null, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout that lacks a required ID fails here as it
    // would in a direct bind call.
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID it was looking
    // for. The only way to leave the block normally is the return at its end.
    missingId: {
      id = R.id.arrow_right;
      // Each result is a local variable, so nothing is stored until every lookup has succeeded and
      // the constructor runs.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.changepass;
      RelativeLayout changepass = ViewBindings.findChildViewById(rootView, id);
      if (changepass == null) {
        break missingId;
      }

      id = R.id.chartrate;
      RelativeLayout chartrate = ViewBindings.findChildViewById(rootView, id);
      if (chartrate == null) {
        break missingId;
      }

      id = R.id.help_support;
      RelativeLayout helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.how_to_play;
      RelativeLayout howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      RelativeLayout inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lay_header_account;
      LinearLayout layHeaderAccount = ViewBindings.findChildViewById(rootView, id);
      if (layHeaderAccount == null) {
        break missingId;
      }

      id = R.id.lay_header_login_text;
      LinearLayout layHeaderLoginText = ViewBindings.findChildViewById(rootView, id);
      if (layHeaderLoginText == null) {
        break missingId;
      }

      id = R.id.lay_instagram;
      LinearLayout layInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layInstagram == null) {
        break missingId;
      }

      id = R.id.lay_name_email;
      LinearLayout layNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (layNameEmail == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_share_facebook;
      LinearLayout layShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layShareFacebook == null) {
        break missingId;
      }

      id = R.id.lay_share_twitter;
      LinearLayout layShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (layShareTwitter == null) {
        break missingId;
      }

      id = R.id.lay_share_whatsapp;
      LinearLayout layShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.lay_user_share;
      LinearLayout layUserShare = ViewBindings.findChildViewById(rootView, id);
      if (layUserShare == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RelativeLayout leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.my_balance;
      RelativeLayout myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.my_passbook;
      RelativeLayout myPassbook = ViewBindings.findChildViewById(rootView, id);
      if (myPassbook == null) {
        break missingId;
      }

      id = R.id.notification;
      RelativeLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.offer_promo;
      RelativeLayout offerPromo = ViewBindings.findChildViewById(rootView, id);
      if (offerPromo == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userbalanceval;
      TextView userbalanceval = ViewBindings.findChildViewById(rootView, id);
      if (userbalanceval == null) {
        break missingId;
      }

      id = R.id.versionNumber;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // The cast happens only after all 27 lookups succeed. A root that is a ViewGroup but not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new NavigationDrawerBarBinding((RelativeLayout) rootView, arrowRight, changepass,
          chartrate, helpSupport, howToPlay, inviteFriends, ivProfile, layHeaderAccount,
          layHeaderLoginText, layInstagram, layNameEmail, layShare, layShareFacebook,
          layShareTwitter, layShareWhatsapp, layUserShare, leaderboard, logout, more, myBalance,
          myPassbook, notification, offerPromo, tvUserEmail, tvUserName, userbalanceval,
          versionNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // lay_share is absent, this yields com.evsarex.ae:id/lay_share.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name goes into the message, so the log shows exactly which view the
    // inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
