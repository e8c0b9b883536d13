/*
 * Holds typed references to the views of the activity_transation_history layout, including the
 * toolbar as a nested NavigationToolbarBasicBinding. Both inflate overloads inflate the layout and
 * pass the root to bind, which can also be called on a root inflated elsewhere. bind checks each
 * required child in a fixed order and wraps the toolbar view in its own binding. It either returns
 * a binding with every checked view present or throws, naming the first ID it could not find.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityTransationHistoryBinding implements ViewBinding {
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
  public final RecyclerView recyclerViewTransaction;

  /**
   * A nested binding built over the view with ID toolbar, rather than that view itself.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvContestJoin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWinning;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Declared as a plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ActivityTransationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout layoutRecordNotFound,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewTransaction,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvBonus, @NonNull TextView tvContestJoin, @NonNull TextView tvMessage,
      @NonNull TextView tvTransfer, @NonNull TextView tvWinning, @NonNull TextView tvWithdraw,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.layoutRecordNotFound = layoutRecordNotFound;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvBonus = tvBonus;
    this.tvContestJoin = tvContestJoin;
    this.tvMessage = tvMessage;
    this.tvTransfer = tvTransfer;
    this.tvWinning = tvWinning;
    this.tvWithdraw = tvWithdraw;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attachment is done
    // below.
    View root = inflater.inflate(R.layout.activity_transation_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransationHistoryBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first required ID that was missing.
    int id;
    missingId: {
      id = R.id.lay_loading;
      // The lookup searches below rootView and casts to the declared type; a view of another class
      // with this ID throws ClassCastException rather than being reported as missing.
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

      // The root is cast here, before main_layout is looked up, so a root that is not a
      // RelativeLayout fails with ClassCastException even when later views are missing.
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

      id = R.id.recycler_view_transaction;
      RecyclerView recyclerViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransaction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of a missing tv_all or later view.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_contest_join;
      TextView tvContestJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvContestJoin == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_winning;
      TextView tvWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvWinning == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the nested toolbar binding, not the raw toolbar
      // view, is passed on.
      return new ActivityTransationHistoryBinding((RelativeLayout) rootView, layLoading,
          layoutRecordNotFound, lvHeader, main, mainLayout, progressBar, pullToRefresh,
          recyclerViewTransaction, binding_toolbar, tvAll, tvBonus, tvContestJoin, tvMessage,
          tvTransfer, tvWinning, tvWithdraw, viewDivider);
    }
    // This gives the full name, for example "com.evsarex.ae:id/tv_bonus" when tv_bonus is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: each failed lookup ends here with the missing ID's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
