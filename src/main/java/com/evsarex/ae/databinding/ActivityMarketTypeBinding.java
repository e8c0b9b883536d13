/*
 * Binds the activity_market_type layout to typed fields: a header, an inner RelativeLayout, a
 * RecyclerView, and an included toolbar wrapped in NavigationToolbarBasicBinding. bind checks
 * these ids in order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityMarketTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * This is the root under a second name; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewChartrate;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  private ActivityMarketTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerViewChartrate,
      @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.recyclerViewChartrate = recyclerViewChartrate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A break leaves id set to the first child that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // The root is cast without a lookup, and this throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_chartrate;
      RecyclerView recyclerViewChartrate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChartrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before construction, so anything it throws stops this bind
      // too.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      return new ActivityMarketTypeBinding((RelativeLayout) rootView, lvHeader, main, mainLayout,
          recyclerViewChartrate, binding_toolbar);
    }
    // The resource name makes the exception message name the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
