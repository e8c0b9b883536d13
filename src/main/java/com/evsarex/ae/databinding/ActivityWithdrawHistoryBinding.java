/*
 * Holds typed references to the views of the activity_withdraw_history layout, with the toolbar
 * wrapped in a nested NavigationToolbarBasicBinding. Both inflate overloads inflate the layout and
 * pass its root to bind, which may also be called on a root inflated elsewhere. bind checks each
 * required child in a fixed order and either returns a binding with every checked view present or
 * throws, naming the first missing ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout layoutRecordNotFound;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerViewWithdrawHistory;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  /**
   * Typed as LinearLayout, so the view with ID tvMessage in this layout must be a LinearLayout, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvMessage;

  /**
   * A plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ActivityWithdrawHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout layoutRecordNotFound,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerViewWithdrawHistory,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull LinearLayout tvMessage,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.layoutRecordNotFound = layoutRecordNotFound;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewWithdrawHistory = recyclerViewWithdrawHistory;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attachment is done
    // below.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first required ID that was not found.
    int id;
    missingId: {
      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.layout_record_not_found;
      LinearLayout layoutRecordNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordNotFound == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // Cast before main_layout is looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException even when later views are missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view_withdrawHistory;
      RecyclerView recyclerViewWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only checked for presence as a plain View; typed access comes from the nested binding
      // built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the tvMessage and view_divider lookups, so anything it throws surfaces ahead
      // of those views being reported missing.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tvMessage;
      LinearLayout tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after every lookup passed; main and the private root are the same object.
      return new ActivityWithdrawHistoryBinding((RelativeLayout) rootView, layLoading,
          layoutRecordNotFound, lvHeader, main, mainLayout, progressBar, pullToRefresh,
          recyclerViewWithdrawHistory, binding_toolbar, tvMessage, viewDivider);
    }
    // This gives the full name, for example "com.evsarex.ae:id/view_divider" when view_divider is
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: each failed lookup ends here with the missing ID's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
