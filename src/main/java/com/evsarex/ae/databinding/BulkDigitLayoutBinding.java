/*
 * Binds the bulk_digit_layout tree, a LinearLayout holding ten required TextViews. inflate builds
 * the tree and passes its root to bind, which looks up each TextView by id and hands all ten to
 * the private constructor. If any is absent, bind throws a NullPointerException naming the first
 * missing id, so no binding with a null field is ever returned.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class BulkDigitLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; the ten TextViews below are all found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eightlay;

  @NonNull
  public final TextView fivelay;

  @NonNull
  public final TextView fourlay;

  @NonNull
  public final TextView ninelay;

  @NonNull
  public final TextView onelay;

  @NonNull
  public final TextView sevenlay;

  @NonNull
  public final TextView sixlay;

  @NonNull
  public final TextView threelay;

  @NonNull
  public final TextView twolay;

  @NonNull
  public final TextView zerolay;

  /**
   * Private, reached only from bind after every look-up has succeeded, which is what backs the
   * non-null annotations.
   */
  private BulkDigitLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView eightlay,
      @NonNull TextView fivelay, @NonNull TextView fourlay, @NonNull TextView ninelay,
      @NonNull TextView onelay, @NonNull TextView sevenlay, @NonNull TextView sixlay,
      @NonNull TextView threelay, @NonNull TextView twolay, @NonNull TextView zerolay) {
    this.rootView = rootView;
    this.eightlay = eightlay;
    this.fivelay = fivelay;
    this.fourlay = fourlay;
    this.ninelay = ninelay;
    this.onelay = onelay;
    this.sevenlay = sevenlay;
    this.sixlay = sixlay;
    this.threelay = threelay;
    this.twolay = twolay;
    this.zerolay = zerolay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkDigitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkDigitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the root is added to parent by hand only when attachToParent is
    // true, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.bulk_digit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical order of the field names, eightlay through zerolay, not in digit
   * order. Example: with onelay and twolay both missing, onelay is looked up at the fifth step and
   * twolay only at the ninth, so the message names onelay.
   */
  @NonNull
  public static BulkDigitLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.eightlay;
      TextView eightlay = ViewBindings.findChildViewById(rootView, id);
      if (eightlay == null) {
        break missingId;
      }

      id = R.id.fivelay;
      TextView fivelay = ViewBindings.findChildViewById(rootView, id);
      if (fivelay == null) {
        break missingId;
      }

      id = R.id.fourlay;
      TextView fourlay = ViewBindings.findChildViewById(rootView, id);
      if (fourlay == null) {
        break missingId;
      }

      id = R.id.ninelay;
      TextView ninelay = ViewBindings.findChildViewById(rootView, id);
      if (ninelay == null) {
        break missingId;
      }

      id = R.id.onelay;
      TextView onelay = ViewBindings.findChildViewById(rootView, id);
      if (onelay == null) {
        break missingId;
      }

      id = R.id.sevenlay;
      TextView sevenlay = ViewBindings.findChildViewById(rootView, id);
      if (sevenlay == null) {
        break missingId;
      }

      id = R.id.sixlay;
      TextView sixlay = ViewBindings.findChildViewById(rootView, id);
      if (sixlay == null) {
        break missingId;
      }

      id = R.id.threelay;
      TextView threelay = ViewBindings.findChildViewById(rootView, id);
      if (threelay == null) {
        break missingId;
      }

      id = R.id.twolay;
      TextView twolay = ViewBindings.findChildViewById(rootView, id);
      if (twolay == null) {
        break missingId;
      }

      id = R.id.zerolay;
      TextView zerolay = ViewBindings.findChildViewById(rootView, id);
      if (zerolay == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters, which are also alphabetical; since
      // all ten are TextViews, swapping two here would still compile but mix up the fields.
      return new BulkDigitLayoutBinding((LinearLayout) rootView, eightlay, fivelay, fourlay,
          ninelay, onelay, sevenlay, sixlay, threelay, twolay, zerolay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
