/*
 * Holds typed references to the views of the activity_withdraw_money layout so callers can reach
 * them without their own look-ups. Either inflate method creates the view tree and hands its root
 * to bind, which resolves every required child once, in a fixed order, and passes them to the
 * private constructor. A missing child stops bind with a NullPointerException naming that id, so a
 * returned binding never holds a null view. The toolbar entry is a nested
 * NavigationToolbarBasicBinding built from the view with the toolbar id, not a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evsarex.ae.R;

public final class ActivityWithdrawMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and main refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addbankdetal;

  @NonNull
  public final TextView bankaccount;

  @NonNull
  public final TextView bankholder;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final RelativeLayout btnChange;

  @NonNull
  public final RelativeLayout btnWithdrawNow;

  @NonNull
  public final CardView changebank;

  @NonNull
  public final EditText etWithdrawCash;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Not searched for: bind sets it to the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialCardView rlEditAddCash;

  /**
   * A nested binding rather than a View, so the views inside the toolbar are reached through its
   * own fields.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView userBalance;

  /**
   * Private so that bind is the only way to build one, which is what backs the non-null
   * annotations on every field.
   */
  private ActivityWithdrawMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addbankdetal, @NonNull TextView bankaccount,
      @NonNull TextView bankholder, @NonNull TextView bankname,
      @NonNull RelativeLayout btnAdd, @NonNull RelativeLayout btnChange,
      @NonNull RelativeLayout btnWithdrawNow, @NonNull CardView changebank,
      @NonNull EditText etWithdrawCash, @NonNull LinearLayout lvHeader,
      @NonNull RelativeLayout main, @NonNull MaterialCardView rlEditAddCash,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView userBalance) {
    this.rootView = rootView;
    this.addbankdetal = addbankdetal;
    this.bankaccount = bankaccount;
    this.bankholder = bankholder;
    this.bankname = bankname;
    this.btnAdd = btnAdd;
    this.btnChange = btnChange;
    this.btnWithdrawNow = btnWithdrawNow;
    this.changebank = changebank;
    this.etWithdrawCash = etWithdrawCash;
    this.lvHeader = lvHeader;
    this.main = main;
    this.rlEditAddCash = rlEditAddCash;
    this.toolbar = toolbar;
    this.userBalance = userBalance;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is built detached, and its root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, while a given parent
    // still supplies the root's LayoutParams. With attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView in the order below and returns only when all
   * are found. rootView must be a RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawMoneyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Any break leaves this block and falls through to the throw below, skipping the return, and
    // id still names the view that was not found.
    missingId: {
      id = R.id.addbankdetal;
      CardView addbankdetal = ViewBindings.findChildViewById(rootView, id);
      if (addbankdetal == null) {
        break missingId;
      }

      id = R.id.bankaccount;
      TextView bankaccount = ViewBindings.findChildViewById(rootView, id);
      if (bankaccount == null) {
        break missingId;
      }

      id = R.id.bankholder;
      TextView bankholder = ViewBindings.findChildViewById(rootView, id);
      if (bankholder == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.btn_add;
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_change;
      RelativeLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_now;
      RelativeLayout btnWithdrawNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawNow == null) {
        break missingId;
      }

      id = R.id.changebank;
      CardView changebank = ViewBindings.findChildViewById(rootView, id);
      if (changebank == null) {
        break missingId;
      }

      id = R.id.et_withdraw_cash;
      EditText etWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawCash == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // Cast without a check, and it comes before the rl_edit_add_cash look-up, so a wrong root
      // type fails here even when later views are also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_edit_add_cash;
      MaterialCardView rlEditAddCash = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAddCash == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view's presence is checked in this method; the views inside it are
      // resolved by NavigationToolbarBasicBinding.bind.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.user_balance;
      TextView userBalance = ViewBindings.findChildViewById(rootView, id);
      if (userBalance == null) {
        break missingId;
      }

      return new ActivityWithdrawMoneyBinding((RelativeLayout) rootView, addbankdetal, bankaccount,
          bankholder, bankname, btnAdd, btnChange, btnWithdrawNow, changebank, etWithdrawCash,
          lvHeader, main, rlEditAddCash, binding_toolbar, userBalance);
    }
    // Example: if both bankname and user_balance are absent, bankname is checked first, so the
    // message names bankname's id and user_balance is never reached. getResourceName gives the
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
