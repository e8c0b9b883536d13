/*
 * Binds the item_chart_rate layout, whose root is a LinearLayout. inflate creates the tree and
 * calls bind. bind finds chart_game, chart_value and privacy_policy by id and uses the root itself
 * as marketlist. The first of the three that is absent makes bind throw a NullPointerException
 * naming it.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ItemChartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartGame;

  @NonNull
  public final TextView chartValue;

  /**
   * This is the root view again, so marketlist and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout marketlist;

  /**
   * In this layout privacy_policy must be a RelativeLayout. A view of another type under that id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout privacyPolicy;

  private ItemChartRateBinding(@NonNull LinearLayout rootView, @NonNull TextView chartGame,
      @NonNull TextView chartValue, @NonNull LinearLayout marketlist,
      @NonNull RelativeLayout privacyPolicy) {
    this.rootView = rootView;
    this.chartGame = chartGame;
    this.chartValue = chartValue;
    this.marketlist = marketlist;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false, so the layout root comes back
    // and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.item_chart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress. A break leaves it on the view that was
    // missing.
    missingId: {
      id = R.id.chart_game;
      TextView chartGame = ViewBindings.findChildViewById(rootView, id);
      if (chartGame == null) {
        break missingId;
      }

      id = R.id.chart_value;
      TextView chartValue = ViewBindings.findChildViewById(rootView, id);
      if (chartValue == null) {
        break missingId;
      }

      // No id is recorded because the root is always present. A non-LinearLayout root fails this
      // cast.
      LinearLayout marketlist = (LinearLayout) rootView;

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      return new ItemChartRateBinding((LinearLayout) rootView, chartGame, chartValue, marketlist,
          privacyPolicy);
    }
    // For example, a missing chart_value gives a message ending in id/chart_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
