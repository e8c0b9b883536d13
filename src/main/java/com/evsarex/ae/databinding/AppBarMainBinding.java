/*
 * Binds the app_bar_main layout: inflate creates the CoordinatorLayout-rooted tree, and bind
 * resolves its two required children, layout_home_toolbar and toolbar, wrapping the latter in a
 * NavigationToolbarHomeBinding. A missing child makes bind throw a NullPointerException naming its
 * id instead of returning.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutHomeToolbar;

  @NonNull
  public final NavigationToolbarHomeBinding toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutHomeToolbar, @NonNull NavigationToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then adds the root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // layout_home_toolbar is checked before toolbar, so when both are absent the message names
    // layout_home_toolbar.
    missingId: {
      id = R.id.layout_home_toolbar;
      LinearLayout layoutHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view's presence is checked here; its inner views are bound by
      // NavigationToolbarHomeBinding.bind.
      NavigationToolbarHomeBinding binding_toolbar = NavigationToolbarHomeBinding.bind(toolbar);

      // The cast requires the root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new AppBarMainBinding((CoordinatorLayout) rootView, layoutHomeToolbar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
