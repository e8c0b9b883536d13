/*
 * Abstract data-binding type for the navigation_toolbar_home layout. It exposes the toolbar root,
 * the menu, logo and title, and the wallet, language and notification groups with their icons and
 * texts. The static inflate and bind overloads delegate to ViewDataBinding with this layout's ID;
 * the forms without a component use DataBindingUtil's default one. Subclasses supply all thirteen
 * views through the protected constructor.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarex.ae.R;

public abstract class NavigationToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLanguage;

  /**
   * Declared as a TextView, not an ImageView. Code using it can set text, but image-view methods
   * are not available.
   */
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout layoutRightData;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Holds the layout's root view; the concrete classes fill it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Declared as a LinearLayout, so casting it to RelativeLayout would fail.
   */
  @NonNull
  public final LinearLayout rlWallet;

  @NonNull
  public final TextView tvNotificationData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView walletBalance;

  /**
   * The views arrive in this fixed parameter order. Subclasses fill it from their slot arrays by
   * index, so reordering the parameters means changing every subclass call.
   */
  protected NavigationToolbarHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLanguage, TextView ivLogo, ImageView ivNotification,
      ImageView ivWallet, LinearLayout layoutRightData, ImageView menu, RelativeLayout rlLanguage,
      RelativeLayout rlNotification, RelativeLayout rlToolbar, LinearLayout rlWallet,
      TextView tvNotificationData, TextView txtTitle, TextView walletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLanguage = ivLanguage;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.ivWallet = ivWallet;
    this.layoutRightData = layoutRightData;
    this.menu = menu;
    this.rlLanguage = rlLanguage;
    this.rlNotification = rlNotification;
    this.rlToolbar = rlToolbar;
    this.rlWallet = rlWallet;
    this.tvNotificationData = tvNotificationData;
    this.txtTitle = txtTitle;
    this.walletBalance = walletBalance;
  }

  @NonNull
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then goes through the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates navigation_toolbar_home under the given parent and returns its
    // binding. attachToRoot decides whether the view is added to that parent.
    return ViewDataBinding.<NavigationToolbarHomeBinding>inflateInternal(inflater, R.layout.navigation_toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller adds getRoot to a container itself.
    return ViewDataBinding.<NavigationToolbarHomeBinding>inflateInternal(inflater, R.layout.navigation_toolbar_home, null, false, component);
  }

  public static NavigationToolbarHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding registered for this layout ID. The cast assumes
    // that binding is a subtype of this class.
    return (NavigationToolbarHomeBinding)bind(component, view, R.layout.navigation_toolbar_home);
  }
}
