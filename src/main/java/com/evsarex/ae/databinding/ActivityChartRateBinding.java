/*
 * Binds the views of the activity_chart_rate layout to final fields; a RecyclerView, a ProgressBar
 * and a nested toolbar binding are among them. Callers inflate that layout through inflate or pass
 * an inflated root to bind. bind resolves each id below the root and throws naming the first
 * absent one.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityChartRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewChartrate;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  /**
   * Only bind calls this constructor, and main and rootView receive the same root object.
   */
  private ActivityChartRateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewChartrate, @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerViewChartrate = recyclerViewChartrate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chart_rate, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView; otherwise the
    // root is added to parent, and bind runs on it afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartRateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id left at the failing
    // resource id.
    missingId: {
      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no null check; it fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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
      NavigationToolbarBasicBinding toolbarBinding = NavigationToolbarBasicBinding.bind(toolbar);

      // Reached only after all five child lookups have succeeded.
      return new ActivityChartRateBinding((RelativeLayout) rootView, lvHeader, main, mainLayout,
          progressBar, recyclerViewChartrate, toolbarBinding);
    }
    // Example: if the progressBar id is absent, lookup stops there, so recycler_view_chartrate and
    // toolbar are never checked and the message names only progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
