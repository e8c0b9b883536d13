/*
 * Binds the item_market_home layout, whose root is a CardView. inflate builds the tree and hands
 * the root to bind. bind looks up nine descendants by id in a fixed order and uses the root itself
 * as parent. It then passes everything to the private constructor, which only stores it. The first
 * view it cannot find stops bind with a NullPointerException naming that id, so no partial binding
 * is returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

/**
 * Only bind creates instances. Every field is therefore set, final, and points into the tree
 * rooted at rootView.
 */
public final class ItemMarketHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final LinearLayout clicktomarket;

  @NonNull
  public final RelativeLayout layoutheader;

  @NonNull
  public final TextView marketNumbers;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView marketTime;

  @NonNull
  public final TextView marketname;

  /**
   * This is the root CardView itself, taken from rootView in bind. It has no relation to the
   * parent argument of inflate.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView viewchartim;

  /**
   * Assigns the references without checks, relying on bind having verified each one.
   */
  private ItemMarketHomeBinding(@NonNull CardView rootView, @NonNull TextView clickText,
      @NonNull LinearLayout clicktomarket, @NonNull RelativeLayout layoutheader,
      @NonNull TextView marketNumbers, @NonNull TextView marketStatus, @NonNull TextView marketTime,
      @NonNull TextView marketname, @NonNull CardView parent, @NonNull ImageView playIcon,
      @NonNull ImageView viewchartim) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.clicktomarket = clicktomarket;
    this.layoutheader = layoutheader;
    this.marketNumbers = marketNumbers;
    this.marketStatus = marketStatus;
    this.marketTime = marketTime;
    this.marketname = marketname;
    this.parent = parent;
    this.playIcon = playIcon;
    this.viewchartim = viewchartim;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root, which bind casts. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_market_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every search, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      // The lookup order decides which id is reported. If clickText and viewchartim are both
      // missing, the message names clickText.
      id = R.id.clickText;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.clicktomarket;
      LinearLayout clicktomarket = ViewBindings.findChildViewById(rootView, id);
      if (clicktomarket == null) {
        break missingId;
      }

      id = R.id.layoutheader;
      RelativeLayout layoutheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutheader == null) {
        break missingId;
      }

      id = R.id.marketNumbers;
      TextView marketNumbers = ViewBindings.findChildViewById(rootView, id);
      if (marketNumbers == null) {
        break missingId;
      }

      id = R.id.marketStatus;
      TextView marketStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketStatus == null) {
        break missingId;
      }

      id = R.id.marketTime;
      TextView marketTime = ViewBindings.findChildViewById(rootView, id);
      if (marketTime == null) {
        break missingId;
      }

      id = R.id.marketname;
      TextView marketname = ViewBindings.findChildViewById(rootView, id);
      if (marketname == null) {
        break missingId;
      }

      // The root needs no lookup and no id. A root that is not a CardView fails here with
      // ClassCastException.
      CardView parent = (CardView) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.viewchartim;
      ImageView viewchartim = ViewBindings.findChildViewById(rootView, id);
      if (viewchartim == null) {
        break missingId;
      }

      // The argument order follows the constructor. Several parameters share the TextView type, so
      // a swap would compile and bind the wrong views.
      return new ItemMarketHomeBinding((CardView) rootView, clickText, clicktomarket, layoutheader,
          marketNumbers, marketStatus, marketTime, marketname, parent, playIcon, viewchartim);
    }
    // For example, a missing marketStatus gives a message ending in id/marketStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
