/*
 * Holds typed references to the account screen's views. `inflate` expands the `activity_account`
 * layout and hands its root to `bind`. `bind` looks up each required descendant by ID and passes
 * all of them to the private constructor. The result keeps the root `RelativeLayout` plus
 * twenty-three child references, one of which is the toolbar wrapped in its own nested binding.
 * `bind` either returns a complete object or throws on the first ID it cannot find, so every
 * public field of a returned instance is non-null.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through `getRoot`, which narrows the return
   * type from `View` to `RelativeLayout`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankaccount;

  @NonNull
  public final TextView bankholder;

  @NonNull
  public final RelativeLayout btnChange;

  @NonNull
  public final CardView btnLogout;

  @NonNull
  public final RelativeLayout btnVerify;

  @NonNull
  public final TextView btntextverify;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final CardView changebank;

  @NonNull
  public final RelativeLayout chooseLanguage;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layNameEmail;

  @NonNull
  public final CardView layoutVerifyAccount;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout shareEarn;

  /**
   * Not a raw view but a nested binding built over the view with ID `toolbar`, so that view's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView tvContestsBid;

  @NonNull
  public final TextView tvContestsWin;

  @NonNull
  public final TextView tvTotalReferEarn;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from `bind`. It stores the references without checking them
   * and relies on `bind` having null-checked each one. Parameters follow the same order as the
   * lookups in `bind`.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankaccount,
      @NonNull TextView bankholder, @NonNull RelativeLayout btnChange, @NonNull CardView btnLogout,
      @NonNull RelativeLayout btnVerify, @NonNull TextView btntextverify,
      @NonNull RelativeLayout changePassword, @NonNull CardView changebank,
      @NonNull RelativeLayout chooseLanguage, @NonNull RoundedImageView ivProfile,
      @NonNull LinearLayout layEdit, @NonNull LinearLayout layNameEmail,
      @NonNull CardView layoutVerifyAccount, @NonNull LinearLayout lvHeader,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout shareEarn, @NonNull NavigationToolbarBasicBinding toolbar,
      @NonNull TextView tvContestsBid, @NonNull TextView tvContestsWin,
      @NonNull TextView tvTotalReferEarn, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bankaccount = bankaccount;
    this.bankholder = bankholder;
    this.btnChange = btnChange;
    this.btnLogout = btnLogout;
    this.btnVerify = btnVerify;
    this.btntextverify = btntextverify;
    this.changePassword = changePassword;
    this.changebank = changebank;
    this.chooseLanguage = chooseLanguage;
    this.ivProfile = ivProfile;
    this.layEdit = layEdit;
    this.layNameEmail = layNameEmail;
    this.layoutVerifyAccount = layoutVerifyAccount;
    this.lvHeader = lvHeader;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.shareEarn = shareEarn;
    this.toolbar = toolbar;
    this.tvContestsBid = tvContestsBid;
    this.tvContestsWin = tvContestsWin;
    this.tvTotalReferEarn = tvTotalReferEarn;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attachment is
    // always false here and is done by hand below, so `root` is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // `parent` must be non-null whenever `attachToParent` is true, or `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after attachment, so a missing view still throws even though the root has
    // already been added to `parent`.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, while the success path
    // returns from inside, so that code runs only on failure.
    missingId: {
      // Lookups run in field-name order. If both `bankholder` and `tvUserName` were absent, `id`
      // would hold `R.id.bankholder` at the break and only that one would be named.
      id = R.id.bankaccount;
      // Searches `rootView`'s descendants for the ID and returns null when none matches; that null
      // is the only signal of a missing view.
      TextView bankaccount = ViewBindings.findChildViewById(rootView, id);
      if (bankaccount == null) {
        break missingId;
      }

      id = R.id.bankholder;
      TextView bankholder = ViewBindings.findChildViewById(rootView, id);
      if (bankholder == null) {
        break missingId;
      }

      id = R.id.btn_change;
      RelativeLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      CardView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      RelativeLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btntextverify;
      TextView btntextverify = ViewBindings.findChildViewById(rootView, id);
      if (btntextverify == null) {
        break missingId;
      }

      id = R.id.change_password;
      RelativeLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changebank;
      CardView changebank = ViewBindings.findChildViewById(rootView, id);
      if (changebank == null) {
        break missingId;
      }

      id = R.id.choose_language;
      RelativeLayout chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_name_email;
      LinearLayout layNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (layNameEmail == null) {
        break missingId;
      }

      id = R.id.layout_verify_account;
      CardView layoutVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyAccount == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_earn;
      RelativeLayout shareEarn = ViewBindings.findChildViewById(rootView, id);
      if (shareEarn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain `View` because its field holds a nested binding rather than the view
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested `bind` always receives a real view.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tv_contests_bid;
      TextView tvContestsBid = ViewBindings.findChildViewById(rootView, id);
      if (tvContestsBid == null) {
        break missingId;
      }

      id = R.id.tv_contests_win;
      TextView tvContestsWin = ViewBindings.findChildViewById(rootView, id);
      if (tvContestsWin == null) {
        break missingId;
      }

      id = R.id.tv_total_refer_earn;
      TextView tvTotalReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferEarn == null) {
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

      // The cast requires the layout root to be a `RelativeLayout`; any other root type fails here
      // with a `ClassCastException`, after all lookups have succeeded.
      return new ActivityAccountBinding((RelativeLayout) rootView, bankaccount, bankholder,
          btnChange, btnLogout, btnVerify, btntextverify, changePassword, changebank,
          chooseLanguage, ivProfile, layEdit, layNameEmail, layoutVerifyAccount, lvHeader,
          mainLayout, scrollView, shareEarn, binding_toolbar, tvContestsBid, tvContestsWin,
          tvTotalReferEarn, tvUserEmail, tvUserName);
    }
    // id still holds the lookup that failed, so the message names it in package:type/name form,
    // e.g. "com.evsarex.ae:id/bankaccount".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means `bind` never returns a partly filled binding. The exception is
    // unchecked, so call sites need no declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
