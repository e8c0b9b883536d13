/*
 * Binds the login screen's layout to typed, final fields so callers can reach each widget without
 * doing their own lookups. A caller either inflates activity_login through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds twenty
 * required children by id and only then calls the private constructor. The object holds nothing
 * but these references and the root, which getRoot returns so the caller can show it as the
 * screen's content.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evsarex.ae.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout layPrivacyPolicy;

  @NonNull
  public final LinearLayout layTerms;

  /**
   * This field is not looked up by id: bind fills it by casting the root, so main and getRoot
   * always refer to the same view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final MaterialCardView rlEditMobile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvGetOtpLogin;

  @NonNull
  public final TextView tvLoginMobileNumber;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvPrivacy3;

  @NonNull
  public final TextView tvSignUpOn;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * no argument is null. It only stores references.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLogin,
      @NonNull CheckBox checkBox, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull LinearLayout layLoading,
      @NonNull LinearLayout layPrivacyPolicy, @NonNull LinearLayout layTerms,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarLoading,
      @NonNull MaterialCardView rlEditMobile, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvGetCoins, @NonNull TextView tvGetOtpLogin,
      @NonNull TextView tvLoginMobileNumber, @NonNull TextView tvPrivacy1,
      @NonNull TextView tvPrivacy2, @NonNull TextView tvPrivacy3, @NonNull TextView tvSignUpOn,
      @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.layLoading = layLoading;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layTerms = layTerms;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.rlEditMobile = rlEditMobile;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvGetCoins = tvGetCoins;
    this.tvGetOtpLogin = tvGetOtpLogin;
    this.tvLoginMobileNumber = tvLoginMobileNumber;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacy3 = tvPrivacy3;
    this.tvSignUpOn = tvSignUpOn;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the inflater ignores the root's layout_* attributes;
    // callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. The inflater can then build layout
    // params from parent, while the add happens below only on request.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths lead into bind, so they apply the same required-child checks.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still naming the missing view. Only the return at the end of the block leaves the method
    // normally.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the first child not found.
      // For example, if btn_login and checkBox exist but et_phone does not, id ends as
      // R.id.et_phone and the later lookups never run.
      id = R.id.btn_login;
      // findChildViewById returns null when no view under rootView carries the id. The assignment
      // casts the result to the field's type, so a view of another type under this id throws
      // ClassCastException instead of breaking.
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_privacy_policy;
      LinearLayout layPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lay_terms;
      LinearLayout layTerms = ViewBindings.findChildViewById(rootView, id);
      if (layTerms == null) {
        break missingId;
      }

      // The root itself becomes main, with no lookup. If the layout's root is not a
      // RelativeLayout, this cast throws ClassCastException, and it only runs after the eight
      // lookups above have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rl_edit_mobile;
      MaterialCardView rlEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditMobile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_get_coins;
      TextView tvGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoins == null) {
        break missingId;
      }

      id = R.id.tv_get_otp_login;
      TextView tvGetOtpLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOtpLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_mobile_number;
      TextView tvLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacy1;
      TextView tvPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy2;
      TextView tvPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy3;
      TextView tvPrivacy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_on;
      TextView tvSignUpOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpOn == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so each @NonNull argument holds a real
      // view. The root is cast again to fill rootView.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, checkBox, etPhone,
          ivBack, ivHelp, layLoading, layPrivacyPolicy, layTerms, main, progressBarLoading,
          rlEditMobile, scrollView, toolbar, tvGetCoins, tvGetOtpLogin, tvLoginMobileNumber,
          tvPrivacy1, tvPrivacy2, tvPrivacy3, tvSignUpOn, txtErrorMsg);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example
    // com.evsarex.ae:id/et_phone, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
