/*
 * Binds the activity_keypad layout, whose root is a LinearLayout holding twenty required TextViews
 * in pairs, such as one with oneamount, for each name from zero to nine. inflate builds the tree
 * and forwards its root to bind. bind resolves every view by id in a fixed order and returns a
 * holder only after all twenty are found. A missing view ends the call with a NullPointerException
 * naming its id, so every public field of a returned instance is non-null.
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

/**
 * Instances come only from bind, since the constructor is private and every field is final.
 */
public final class ActivityKeypadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these fields has a paired amount field, such as eight with eightamount, and bind
   * fetches the two members of a pair one after the other.
   */
  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView eightamount;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView fiveamount;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fouramount;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView nineamount;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView oneamount;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView sevenamount;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView sixamount;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView threeamount;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView twoamount;

  @NonNull
  public final TextView zero;

  @NonNull
  public final TextView zeroamount;

  private ActivityKeypadBinding(@NonNull LinearLayout rootView, @NonNull TextView eight,
      @NonNull TextView eightamount, @NonNull TextView five, @NonNull TextView fiveamount,
      @NonNull TextView four, @NonNull TextView fouramount, @NonNull TextView nine,
      @NonNull TextView nineamount, @NonNull TextView one, @NonNull TextView oneamount,
      @NonNull TextView seven, @NonNull TextView sevenamount, @NonNull TextView six,
      @NonNull TextView sixamount, @NonNull TextView three, @NonNull TextView threeamount,
      @NonNull TextView two, @NonNull TextView twoamount, @NonNull TextView zero,
      @NonNull TextView zeroamount) {
    this.rootView = rootView;
    this.eight = eight;
    this.eightamount = eightamount;
    this.five = five;
    this.fiveamount = fiveamount;
    this.four = four;
    this.fouramount = fouramount;
    this.nine = nine;
    this.nineamount = nineamount;
    this.one = one;
    this.oneamount = oneamount;
    this.seven = seven;
    this.sevenamount = sevenamount;
    this.six = six;
    this.sixamount = sixamount;
    this.three = three;
    this.threeamount = threeamount;
    this.two = two;
    this.twoamount = twoamount;
    this.zero = zero;
    this.zeroamount = zeroamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since that would make inflate return the
    // parent rather than the keypad root; the parent only shapes the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_keypad, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeypadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow the alphabetical order of the names (eight, five, four, nine, one, seven,
    // six, three, two, zero), each followed by its amount view; with both one and two absent, the
    // message names one because it is checked first.
    missingId: {
      id = R.id.eight;
      // ViewBindings.findChildViewById returns null instead of throwing when no child has the id,
      // which is what lets each check break out with the id still set.
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eightamount;
      TextView eightamount = ViewBindings.findChildViewById(rootView, id);
      if (eightamount == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.fiveamount;
      TextView fiveamount = ViewBindings.findChildViewById(rootView, id);
      if (fiveamount == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fouramount;
      TextView fouramount = ViewBindings.findChildViewById(rootView, id);
      if (fouramount == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.nineamount;
      TextView nineamount = ViewBindings.findChildViewById(rootView, id);
      if (nineamount == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneamount;
      TextView oneamount = ViewBindings.findChildViewById(rootView, id);
      if (oneamount == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sevenamount;
      TextView sevenamount = ViewBindings.findChildViewById(rootView, id);
      if (sevenamount == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.sixamount;
      TextView sixamount = ViewBindings.findChildViewById(rootView, id);
      if (sixamount == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeamount;
      TextView threeamount = ViewBindings.findChildViewById(rootView, id);
      if (threeamount == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoamount;
      TextView twoamount = ViewBindings.findChildViewById(rootView, id);
      if (twoamount == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      id = R.id.zeroamount;
      TextView zeroamount = ViewBindings.findChildViewById(rootView, id);
      if (zeroamount == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after all twenty lookups pass, so a layout whose
      // root is another type fails here with ClassCastException, not with the missing-view error.
      return new ActivityKeypadBinding((LinearLayout) rootView, eight, eightamount, five,
          fiveamount, four, fouramount, nine, nineamount, one, oneamount, seven, sevenamount, six,
          sixamount, three, threeamount, two, twoamount, zero, zeroamount);
    }
    // For example, a missing zeroamount gives "Missing required view with ID:
    // com.evsarex.ae:id/zeroamount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
