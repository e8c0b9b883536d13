/*
 * Binds the spinner_row layout, whose root is itself the TextView exposed as txtTitle, so getRoot
 * and txtTitle return the same view. Inflation goes through bind, which does no id lookup and only
 * checks for null and casts.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evsarex.ae.R;

public final class SpinnerRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTitle;

  private SpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root doubles as the title; a root that is not a
    // TextView throws ClassCastException.
    TextView txtTitle = (TextView) rootView;

    return new SpinnerRowBinding((TextView) rootView, txtTitle);
  }
}
