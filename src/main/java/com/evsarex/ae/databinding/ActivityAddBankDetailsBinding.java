/*
 * Binds the add-bank-details form. `inflate` expands `activity_add_bank_details`, and `bind`
 * resolves by ID the submit button, four text inputs, the loading and header layouts, the progress
 * bar, the error text and the toolbar. It then calls the private constructor. The field `main` is
 * the root `RelativeLayout` itself, so it and `getRoot` return the same view. A missing descendant
 * stops `bind` with a `NullPointerException` naming the first absent ID, so a returned instance
 * has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityAddBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final EditText etAccountBankName;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Holds the same object as `rootView`, giving the root a public field alongside `getRoot`.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * A nested binding over the view with ID `toolbar`, not the raw view.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Private, so instances come only from `bind`, which has already null-checked every argument.
   */
  private ActivityAddBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull EditText etAccountBankName,
      @NonNull EditText etAccountHolderName, @NonNull EditText etAccountNumber,
      @NonNull EditText etIfscCode, @NonNull LinearLayout layLoading, @NonNull LinearLayout lvHeader,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarLoading,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccountBankName = etAccountBankName;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etIfscCode = etIfscCode;
    this.layLoading = layLoading;
    this.lvHeader = lvHeader;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.toolbar = toolbar;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_add_bank_details, parent, false);
    // `parent` must be non-null when `attachToParent` is true, or `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; success returns from
    // inside it.
    missingId: {
      // Lookups follow field-name order. If `etIfscCode` is the first one absent, `id` holds
      // `R.id.et_ifsc_code` at the break, and the message names that ID.
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_account_bank_name;
      EditText etAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountBankName == null) {
        break missingId;
      }

      id = R.id.et_account_holder_name;
      EditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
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

      // No lookup is made for `main`: it is the root, and `findChildViewById` searches only
      // descendants. The root is cast directly and `id` keeps the previous lookup's value. A root
      // that is not a `RelativeLayout` throws `ClassCastException` here, before the remaining
      // lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain `View` because it is wrapped in a nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested `bind` always receives a real view.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // The first argument and `main` are the same object.
      return new ActivityAddBankDetailsBinding((RelativeLayout) rootView, btnSubmit,
          etAccountBankName, etAccountHolderName, etAccountNumber, etIfscCode, layLoading, lvHeader,
          main, progressBarLoading, binding_toolbar, txtErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // `id` still holds the failed lookup, so the message names that view in `package:id/name`
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
