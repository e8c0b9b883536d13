/*
 * Binds the activity_otp layout to final fields. inflate creates the view tree, bind looks up
 * every required child by id in a fixed sequence, and the private constructor stores the results.
 * Among them are four EditText inputs with four MaterialCardView containers, a ProgressBar and a
 * NestedScrollView. A missing child makes bind throw NullPointerException naming its id, so no
 * partly filled binding is returned.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds typed references to the nineteen views of activity_otp. Fields and lookups follow
 * alphabetical id order, so the four OTP inputs appear as four, one, three, two, not in digit
 * order.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnResendOtp;

  @NonNull
  public final RelativeLayout btnVerifyOtp;

  @NonNull
  public final EditText etOtpFour;

  @NonNull
  public final EditText etOtpOne;

  @NonNull
  public final EditText etOtpThree;

  @NonNull
  public final EditText etOtpTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final MaterialCardView rlEditOtp;

  @NonNull
  public final MaterialCardView rlEditOtpFour;

  @NonNull
  public final MaterialCardView rlEditOtpThree;

  @NonNull
  public final MaterialCardView rlEditOtpTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChangeBack;

  @NonNull
  public final TextView tvSentOtp;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Several neighbouring parameters share a type: four EditTexts, four MaterialCardViews and three
   * TextViews at the end. The call in bind must therefore keep the same order, because the
   * compiler cannot catch a swap among them.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnResendOtp,
      @NonNull RelativeLayout btnVerifyOtp, @NonNull EditText etOtpFour, @NonNull EditText etOtpOne,
      @NonNull EditText etOtpThree, @NonNull EditText etOtpTwo, @NonNull ImageView ivBack,
      @NonNull LinearLayout layLoading, @NonNull RelativeLayout main,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView resendText,
      @NonNull MaterialCardView rlEditOtp, @NonNull MaterialCardView rlEditOtpFour,
      @NonNull MaterialCardView rlEditOtpThree, @NonNull MaterialCardView rlEditOtpTwo,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChangeBack,
      @NonNull TextView tvSentOtp, @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etOtpFour = etOtpFour;
    this.etOtpOne = etOtpOne;
    this.etOtpThree = etOtpThree;
    this.etOtpTwo = etOtpTwo;
    this.ivBack = ivBack;
    this.layLoading = layLoading;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.resendText = resendText;
    this.rlEditOtp = rlEditOtp;
    this.rlEditOtpFour = rlEditOtpFour;
    this.rlEditOtpThree = rlEditOtpThree;
    this.rlEditOtpTwo = rlEditOtpTwo;
    this.scrollView = scrollView;
    this.tvChangeBack = tvChangeBack;
    this.tvSentOtp = tvSentOtp;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the addView below does
    // it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id, so when a null check breaks out, the code after the block
    // knows which view was absent. With eighteen lookups checked one at a time, only the first gap
    // is reported; a layout lacking both et_otp_one and txt_error_msg reports et_otp_one.
    missingId: {
      id = R.id.btn_resend_otp;
      LinearLayout btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      RelativeLayout btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.et_otp_four;
      // The generic lookup is assigned to EditText, so a view with this id of another class fails
      // with ClassCastException rather than the missing-view message.
      EditText etOtpFour = ViewBindings.findChildViewById(rootView, id);
      if (etOtpFour == null) {
        break missingId;
      }

      id = R.id.et_otp_one;
      EditText etOtpOne = ViewBindings.findChildViewById(rootView, id);
      if (etOtpOne == null) {
        break missingId;
      }

      id = R.id.et_otp_three;
      EditText etOtpThree = ViewBindings.findChildViewById(rootView, id);
      if (etOtpThree == null) {
        break missingId;
      }

      id = R.id.et_otp_two;
      EditText etOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (etOtpTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      // No lookup for main: the root is cast, and a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp;
      // The cards are looked up as MaterialCardView from the Material Components library, so the
      // layout must use that class or a subclass for these ids.
      MaterialCardView rlEditOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtp == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp_four;
      MaterialCardView rlEditOtpFour = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtpFour == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp_three;
      MaterialCardView rlEditOtpThree = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtpThree == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp_two;
      MaterialCardView rlEditOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtpTwo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is typed as the androidx NestedScrollView, not the platform ScrollView; a plain
      // ScrollView with this id would fail the cast.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_back;
      TextView tvChangeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBack == null) {
        break missingId;
      }

      id = R.id.tv_sent_otp;
      TextView tvSentOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSentOtp == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is passed twice, once as
      // rootView and once as main.
      return new ActivityOtpBinding((RelativeLayout) rootView, btnResendOtp, btnVerifyOtp,
          etOtpFour, etOtpOne, etOtpThree, etOtpTwo, ivBack, layLoading, main, progressBarLoading,
          resendText, rlEditOtp, rlEditOtpFour, rlEditOtpThree, rlEditOtpTwo, scrollView,
          tvChangeBack, tvSentOtp, txtErrorMsg);
    }
    // getResourceName turns the int id into its full name, for example
    // com.evsarex.ae:id/btn_verify_otp, so the message names the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
