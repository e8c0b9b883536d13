/*
 * Holds typed references to the views of the activity_wallet layout, with the toolbar wrapped in a
 * nested NavigationToolbarBasicBinding. Both inflate overloads inflate the layout and pass its
 * root to bind, which may also be called on a root inflated elsewhere. bind checks every required
 * child in a fixed order and either returns a binding with all of them or throws, naming the first
 * missing ID. The root is cast to RelativeLayout only when the binding is built, after every
 * lookup has passed.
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

import com.evsarex.ae.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnWithdrawMoney;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final CardView layAddCash;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding over the toolbar view rather than the view itself.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final RelativeLayout transactionHistory;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWinningAmount;

  @NonNull
  public final RelativeLayout withdrawHistory;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnWithdrawMoney, @NonNull RelativeLayout help,
      @NonNull CardView layAddCash, @NonNull LinearLayout lvHeader,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull RelativeLayout transactionHistory,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvWinningAmount,
      @NonNull RelativeLayout withdrawHistory) {
    this.rootView = rootView;
    this.btnWithdrawMoney = btnWithdrawMoney;
    this.help = help;
    this.layAddCash = layAddCash;
    this.lvHeader = lvHeader;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.transactionHistory = transactionHistory;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWinningAmount = tvWinningAmount;
    this.withdrawHistory = withdrawHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attachment happens
    // below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first required ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_withdraw_money;
      // The lookup searches below rootView and casts to CardView; a view of another class with
      // this ID throws ClassCastException instead of reaching the null check.
      CardView btnWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.lay_add_cash;
      CardView layAddCash = ViewBindings.findChildViewById(rootView, id);
      if (layAddCash == null) {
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

      id = R.id.toolbar;
      // Only checked for presence as a plain View; typed access comes from the nested binding
      // built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws comes ahead of a missing
      // transaction_history or later view.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.transaction_history;
      RelativeLayout transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_winning_amount;
      TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_history;
      RelativeLayout withdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistory == null) {
        break missingId;
      }

      // The only cast of the root happens here, after every lookup passed, so a root that is not a
      // RelativeLayout fails with ClassCastException only when all views are present.
      return new ActivityWalletBinding((RelativeLayout) rootView, btnWithdrawMoney, help,
          layAddCash, lvHeader, mainLayout, scrollView, binding_toolbar, transactionHistory,
          tvTotalAmount, tvWinningAmount, withdrawHistory);
    }
    // This yields the full name, for example "com.evsarex.ae:id/lay_add_cash" when lay_add_cash is
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any failed lookup ends here with the missing ID's resource name; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
