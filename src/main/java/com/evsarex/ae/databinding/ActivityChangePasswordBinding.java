/*
 * Binds the views of the activity_change_password layout, mostly text inputs plus a scroll
 * container and a nested toolbar binding, to final fields. The inflate methods inflate that layout
 * and pass its root to bind. bind looks each id up below the root in turn and throws naming the
 * first one not found, so a returned binding always has every field set.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final CardView downloadFantasyApp;

  /**
   * Four EditText fields share one type, so the order of arguments in the constructor call inside
   * bind is the only thing tying each field to its view.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etTransactionPin;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Same object as the private rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnReset, @NonNull CardView downloadFantasyApp,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etTransactionPin,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.downloadFantasyApp = downloadFantasyApp;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etTransactionPin = etTransactionPin;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller places getRoot() in the
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned View is the layout root, not the
    // parent. The parent only lends its layout params, and attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; breaking out of the labeled block leaves it pointing
    // at the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_reset;
      RelativeLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.download_fantasy_app;
      CardView downloadFantasyApp = ViewBindings.findChildViewById(rootView, id);
      if (downloadFantasyApp == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_transaction_pin;
      EditText etTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionPin == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // Casting rather than searching means a wrongly typed root throws ClassCastException here,
      // after btnReset through lvHeader have already been checked.
      RelativeLayout main = (RelativeLayout) rootView;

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to the toolbar binding's own bind, and that nested binding, not
      // the raw View, is what the field keeps.
      NavigationToolbarBasicBinding toolbarBinding = NavigationToolbarBasicBinding.bind(toolbar);

      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnReset,
          downloadFantasyApp, etConfirmPassword, etNewPassword, etOldPassword, etTransactionPin,
          lvHeader, main, mainLayout, scrollView, toolbarBinding);
    }
    // Example: with et_old_password absent, id still equals R.id.et_old_password, so the exception
    // message ends in that entry's full resource name, of the package:id/et_old_password form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
