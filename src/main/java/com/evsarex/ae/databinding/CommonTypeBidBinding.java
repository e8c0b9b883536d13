/*
 * Binds the common_type_bid layout: a LinearLayout root with an et_date EditText, an
 * rl_edit_mobile MaterialCardView and a spinner_state Spinner. bind resolves them in that order
 * and passes them to the private constructor; a missing one makes it throw a NullPointerException
 * with that id's resource name.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evsarex.ae.R;

public final class CommonTypeBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final MaterialCardView rlEditMobile;

  /**
   * Bound as found; this class gives it no adapter or selection.
   */
  @NonNull
  public final Spinner spinnerState;

  private CommonTypeBidBinding(@NonNull LinearLayout rootView, @NonNull EditText etDate,
      @NonNull MaterialCardView rlEditMobile, @NonNull Spinner spinnerState) {
    this.rootView = rootView;
    this.etDate = etDate;
    this.rlEditMobile = rlEditMobile;
    this.spinnerState = spinnerState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTypeBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTypeBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_type_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTypeBidBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.et_date;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.rl_edit_mobile;
      // findChildViewById is generic, so the MaterialCardView type comes from this variable; a
      // view of another class under this id fails with ClassCastException here rather than at the
      // null check.
      MaterialCardView rlEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditMobile == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      // Fields are passed in the constructor's parameter order, and the root cast requires a
      // LinearLayout.
      return new CommonTypeBidBinding((LinearLayout) rootView, etDate, rlEditMobile, spinnerState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
