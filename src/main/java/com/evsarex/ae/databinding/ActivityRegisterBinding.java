/*
 * Wraps the register screen's layout in an object whose 22 public final fields give typed access
 * to its views. inflate builds the tree from R.layout.activity_register and passes the root to
 * bind. bind looks up each child by id in a fixed order, stops at the first one that is absent,
 * and throws a NullPointerException naming it. When every view is found, bind hands them all to
 * the private constructor. Each field is set once there, so a binding object always holds a
 * complete, non-null set of views from a single tree.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root that every other field was found under; it stays private and is reached through
   * getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnRegister;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReferralCode;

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
   * This is the same object as rootView: bind fills it by casting the root, not by searching for a
   * child, so main and getRoot() return one view.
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
   * Only bind calls this constructor, and bind has already null-checked every argument, so the
   * constructor just copies references.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRegister, @NonNull CheckBox checkBox, @NonNull EditText etEmail,
      @NonNull EditText etFullName, @NonNull EditText etPhone, @NonNull EditText etReferralCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull LinearLayout layLoading,
      @NonNull LinearLayout layPrivacyPolicy, @NonNull LinearLayout layTerms,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarLoading,
      @NonNull MaterialCardView rlEditMobile, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvGetCoins, @NonNull TextView tvPrivacy1,
      @NonNull TextView tvPrivacy2, @NonNull TextView tvPrivacy3, @NonNull TextView tvSignUpOn,
      @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.checkBox = checkBox;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPhone = etPhone;
    this.etReferralCode = etReferralCode;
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
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacy3 = tvPrivacy3;
    this.tvSignUpOn = tvSignUpOn;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is left detached;
    // the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; attachToRoot is false so
    // that inflate returns the layout's own root, which bind needs, rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException. The root is added before bind runs, so if a child is missing, root
      // is still attached to parent when the exception leaves.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the resource id in id before the lookup, so when a lookup returns null the
    // break leaves id naming exactly that view. findChildViewById searches rootView's descendants,
    // and the result is cast to the declared type on assignment. A view that has the right id but
    // the wrong class therefore throws ClassCastException and never reaches this path.
    missingId: {
      id = R.id.btn_register;
      RelativeLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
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

      // Because the root is cast here, a root that is not a RelativeLayout throws
      // ClassCastException at this point, but only after the eleven lookups above have passed; a
      // missing btn_register, for example, is still reported first as a NullPointerException.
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

      // Reached only when all 21 child lookups returned non-null; rootView is cast again for the
      // private field and is the same object already held in main.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, checkBox, etEmail,
          etFullName, etPhone, etReferralCode, ivBack, ivHelp, layLoading, layPrivacyPolicy,
          layTerms, main, progressBarLoading, rlEditMobile, scrollView, toolbar, tvGetCoins,
          tvPrivacy1, tvPrivacy2, tvPrivacy3, tvSignUpOn, txtErrorMsg);
    }
    // Converts the numeric id into its full resource name so the message names the view. For
    // example, a missing et_email field gives "Missing required view with ID:
    // com.evsarex.ae:id/et_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view stops binding at once, so no partly filled binding object
    // is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
