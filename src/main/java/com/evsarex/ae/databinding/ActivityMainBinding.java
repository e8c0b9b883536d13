/*
 * Binds the activity_main layout to typed fields. Two of these fields are bindings for included
 * layouts rather than plain views. The inflate methods pass the root to bind, which checks each
 * required id in turn. It wraps the views found under app_bar_main and drawer_layout in their own
 * binding classes, and it builds the object only when every lookup has succeeded.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.evsarex.ae.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationDrawerBarBinding drawerLayout;

  /**
   * This is the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarMainBinding appBarMain,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawer, @NonNull NavigationDrawerBarBinding drawerLayout,
      @NonNull RelativeLayout main, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.main = main;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Even when not attaching, parent still
      // supplies layout params to the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. Otherwise the
    // block ends in the return.
    missingId: {
      id = R.id.app_bar_main;
      // The view is fetched as a plain View because only the binding built from it in the next
      // step is stored.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so anything it throws surfaces
      // before a missing bottom_navigation would be reported.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // As with app_bar_main, the view under drawer_layout is wrapped in its own binding. The
      // DrawerLayout widget itself is the separate drawer field.
      NavigationDrawerBarBinding binding_drawerLayout = NavigationDrawerBarBinding.bind(drawerLayout);

      // The root is cast without a lookup, and this throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, binding_appBarMain, bottomNavigation,
          container, drawer, binding_drawerLayout, main, navigationView);
    }
    // The saved id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
