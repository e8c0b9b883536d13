/*
 * Gives typed access to the views of the activity_edit_profile layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and packs the results
 * into one immutable holder. Callers either inflate a fresh tree or bind one that already exists,
 * then use getRoot for the whole tree and the public fields for its parts. Any absent child stops
 * binding with an exception naming that id, so an instance is never created with a field left
 * unset.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

/**
 * The constructor is private and every field is final, so a holder can only be obtained from
 * inflate or bind and always matches the tree it was bound to.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same RelativeLayout object here and in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView etOtpText;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding rather than a view: bind finds the toolbar view by id and stores the
   * result of NavigationToolbarBasicBinding.bind on it.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView txtErrorMsg;

  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnUpdate, @NonNull EditText etEmail, @NonNull EditText etFullName,
      @NonNull EditText etMobile, @NonNull EditText etOtp, @NonNull TextView etOtpText,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout lvHeader,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressBarLoading, @NonNull NestedScrollView scrollView,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMobile = etMobile;
    this.etOtp = etOtp;
    this.etOtpText = etOtpText;
    this.layLoading = layLoading;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBarLoading = progressBarLoading;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make inflate return the parent instead of the layout's root; the
    // parent only supplies layout params, and attaching is done by hand below so bind still gets
    // the real root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one
    // checked; with both et_mobile and txt_error_msg gone, the message names et_mobile.
    missingId: {
      id = R.id.btn_update;
      RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_otp_text;
      TextView etOtpText = ViewBindings.findChildViewById(rootView, id);
      if (etOtpText == null) {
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

      // main needs no lookup because it is the root itself; this cast throws ClassCastException if
      // the layout's root is not a RelativeLayout, and main and rootView end up as the same
      // object.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to the toolbar's own binding; a missing
      // toolbar is reported here, before that binding is attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnUpdate, etEmail,
          etFullName, etMobile, etOtp, etOtpText, layLoading, lvHeader, main, mainLayout,
          progressBarLoading, scrollView, binding_toolbar, txtErrorMsg);
    }
    // For example, a missing et_email gives "Missing required view with ID:
    // com.evsarex.ae:id/et_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
