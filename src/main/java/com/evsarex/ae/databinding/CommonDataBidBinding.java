/*
 * Binds the common_data_bid layout: a LinearLayout root with a main_layout RelativeLayout, a
 * recycler_view_chartrate RecyclerView and a table_header LinearLayout. bind resolves all three in
 * that order and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find.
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

public final class CommonDataBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewChartrate;

  @NonNull
  public final LinearLayout tableHeader;

  private CommonDataBidBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recyclerViewChartrate, @NonNull LinearLayout tableHeader) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerViewChartrate = recyclerViewChartrate;
    this.tableHeader = tableHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take LayoutParams from parent without being
    // added; adding happens only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_data_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDataBidBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each break skips the return and lands on the throw; the order main_layout,
    // recycler_view_chartrate, table_header decides which id is reported when several are missing.
    missingId: {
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

      id = R.id.table_header;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new CommonDataBidBinding((LinearLayout) rootView, mainLayout, recyclerViewChartrate,
          tableHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
