/*
 * Binds the add-cash screen. `inflate` expands `activity_add_cash`, and `bind` looks up the input
 * field, its card, the add button, the `rupee100`, `rupee200`, `rupee500` and `rupee1000` text
 * views, the header layout and the toolbar. It then builds the binding through the private
 * constructor. The field `main` is the root `RelativeLayout`, so it matches `getRoot`. `bind`
 * throws a `NullPointerException` naming the first ID it cannot find instead of returning a
 * partial binding.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evsarex.ae.R;

public final class ActivityAddCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddCash;

  @NonNull
  public final EditText etAddCash;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Holds the same object as `rootView`, giving the root a public field alongside `getRoot`.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialCardView rlEditAddCash;

  @NonNull
  public final TextView rupee100;

  @NonNull
  public final TextView rupee1000;

  @NonNull
  public final TextView rupee200;

  @NonNull
  public final TextView rupee500;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  /**
   * Private, so instances come only from `bind`, which has already null-checked every argument.
   */
  private ActivityAddCashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddCash, @NonNull EditText etAddCash,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull MaterialCardView rlEditAddCash, @NonNull TextView rupee100,
      @NonNull TextView rupee1000, @NonNull TextView rupee200, @NonNull TextView rupee500,
      @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.btnAddCash = btnAddCash;
    this.etAddCash = etAddCash;
    this.lvHeader = lvHeader;
    this.main = main;
    this.rlEditAddCash = rlEditAddCash;
    this.rupee100 = rupee100;
    this.rupee1000 = rupee1000;
    this.rupee200 = rupee200;
    this.rupee500 = rupee500;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_add_cash, parent, false);
    // `parent` must be non-null when `attachToParent` is true, or `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.btn_add_cash;
      RelativeLayout btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.et_add_cash;
      EditText etAddCash = ViewBindings.findChildViewById(rootView, id);
      if (etAddCash == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because `findChildViewById` searches only
      // descendants. A root that is not a `RelativeLayout` throws `ClassCastException` here,
      // before the remaining lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_edit_add_cash;
      MaterialCardView rlEditAddCash = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAddCash == null) {
        break missingId;
      }

      id = R.id.rupee100;
      TextView rupee100 = ViewBindings.findChildViewById(rootView, id);
      if (rupee100 == null) {
        break missingId;
      }

      // Lookups follow field names compared as strings, so `rupee1000` is checked before
      // `rupee200`. With both missing, the message names `rupee1000`.
      id = R.id.rupee1000;
      TextView rupee1000 = ViewBindings.findChildViewById(rootView, id);
      if (rupee1000 == null) {
        break missingId;
      }

      id = R.id.rupee200;
      TextView rupee200 = ViewBindings.findChildViewById(rootView, id);
      if (rupee200 == null) {
        break missingId;
      }

      id = R.id.rupee500;
      TextView rupee500 = ViewBindings.findChildViewById(rootView, id);
      if (rupee500 == null) {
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

      return new ActivityAddCashBinding((RelativeLayout) rootView, btnAddCash, etAddCash, lvHeader,
          main, rlEditAddCash, rupee100, rupee1000, rupee200, rupee500, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // `id` still holds the failed lookup, so the message names that view in `package:id/name`
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
