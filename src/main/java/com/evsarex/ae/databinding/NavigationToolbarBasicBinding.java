/*
 * Abstract data-binding type for the navigation_toolbar_basic layout, exposing its back-button
 * container, title text and divider view. The static inflate and bind overloads delegate to
 * ViewDataBinding, which builds or finds the binding object for this layout ID. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * take it explicitly.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarex.ae.R;

public abstract class NavigationToolbarBasicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Protected, so only a subclass that has already resolved the three views can build one.
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected NavigationToolbarBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgBack, TextView txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates navigation_toolbar_basic and returns the binding for it. The type
    // argument fixes the result type, so no cast is needed here.
    return ViewDataBinding.<NavigationToolbarBasicBinding>inflateInternal(inflater, R.layout.navigation_toolbar_basic, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<NavigationToolbarBasicBinding>inflateInternal(inflater, R.layout.navigation_toolbar_basic, null, false, component);
  }

  public static NavigationToolbarBasicBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationToolbarBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout ID. The cast assumes that layout
    // maps to a subtype of this class.
    return (NavigationToolbarBasicBinding)bind(component, view, R.layout.navigation_toolbar_basic);
  }
}
