/*
 * Binds the listview_withdraw_history layout, a CardView root with fourteen TextViews, to final
 * public fields. Twelve of the TextViews form pairs such as ifsc and ifscValue, and the other two
 * are dateTime and debitAmount. bind resolves each one by id. Both inflate overloads inflate the
 * layout and hand the result to bind, and bind can also wrap an already inflated view. A binding
 * exists only when all fourteen ids resolve; otherwise bind throws NullPointerException naming the
 * first id that did not.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ListviewWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView acNoValue;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView debitAmount;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView ifscValue;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView modeValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  /**
   * Alias of rootView from the same cast in bind. It sits between nameValue and via in the
   * constructor, following the alphabetical order of the field names.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView via;

  @NonNull
  public final TextView viaValue;

  /**
   * Every parameter except rootView and parent is a TextView, so swapping two arguments still
   * compiles. bind passes them in the same alphabetical order as the fields are declared.
   */
  private ListviewWithdrawHistoryBinding(@NonNull CardView rootView, @NonNull TextView acNo,
      @NonNull TextView acNoValue, @NonNull TextView bankName, @NonNull TextView bankNameValue,
      @NonNull TextView dateTime, @NonNull TextView debitAmount, @NonNull TextView ifsc,
      @NonNull TextView ifscValue, @NonNull TextView mode, @NonNull TextView modeValue,
      @NonNull TextView name, @NonNull TextView nameValue, @NonNull CardView parent,
      @NonNull TextView via, @NonNull TextView viaValue) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.acNoValue = acNoValue;
    this.bankName = bankName;
    this.bankNameValue = bankNameValue;
    this.dateTime = dateTime;
    this.debitAmount = debitAmount;
    this.ifsc = ifsc;
    this.ifscValue = ifscValue;
    this.mode = mode;
    this.modeValue = modeValue;
    this.name = name;
    this.nameValue = nameValue;
    this.parent = parent;
    this.via = via;
    this.viaValue = viaValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params. attachToRoot false makes inflate return
    // the card itself, which bind needs, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.listview_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first failure. For example, if ac_no and
    // ac_no_value are found but bank_name is not, the block exits with id equal to R.id.bank_name,
    // and the remaining eleven views are not looked up.
    missingId: {
      id = R.id.ac_no;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.ac_no_value;
      TextView acNoValue = ViewBindings.findChildViewById(rootView, id);
      if (acNoValue == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_value;
      TextView bankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.debit_amount;
      TextView debitAmount = ViewBindings.findChildViewById(rootView, id);
      if (debitAmount == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.ifsc_value;
      TextView ifscValue = ViewBindings.findChildViewById(rootView, id);
      if (ifscValue == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.mode_value;
      TextView modeValue = ViewBindings.findChildViewById(rootView, id);
      if (modeValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      // The cast happens only after the first twelve lookups succeed. A root that is not a
      // CardView but has all twelve children fails here with ClassCastException, before via is
      // checked.
      CardView parent = (CardView) rootView;

      id = R.id.via;
      TextView via = ViewBindings.findChildViewById(rootView, id);
      if (via == null) {
        break missingId;
      }

      id = R.id.via_value;
      TextView viaValue = ViewBindings.findChildViewById(rootView, id);
      if (viaValue == null) {
        break missingId;
      }

      // The cast root fills both rootView and parent, so both fields point to one card.
      return new ListviewWithdrawHistoryBinding((CardView) rootView, acNo, acNoValue, bankName,
          bankNameValue, dateTime, debitAmount, ifsc, ifscValue, mode, modeValue, name, nameValue,
          parent, via, viaValue);
    }
    // Turns the failing id into its resource name, so a missing ifsc_value gives a message ending
    // in id/ifsc_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
