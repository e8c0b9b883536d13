/*
 * Holds typed references to the views of the activity_bid layout, so callers avoid looking up IDs
 * by hand. Callers get an instance through inflate or bind. Inflate builds the view tree from the
 * layout, adds it to the parent if asked, then passes the root to bind. Bind looks up every
 * required child under that root and wraps four included sub-layouts in their own binding classes.
 * It calls the private constructor only when every lookup succeeds, so a returned instance never
 * has a null field. The object keeps no other state, and each field is final, so an instance
 * belongs to exactly one inflated view tree.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

/**
 * Immutable holder whose fields are set once by the constructor; the public fields can be read
 * directly from any caller that holds the binding.
 */
public final class ActivityBidBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as the public main
   * field, because bind casts the one rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteClosePanaView;

  @NonNull
  public final AutoCompleteTextView autoCompleteOpenPanaView;

  @NonNull
  public final AutoCompleteTextView autoCompletePanaView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextView bidcount;

  /**
   * A nested binding rather than a view: the included layout's own children are reached through
   * this object, for example biddetail.getRoot() for its top view.
   */
  @NonNull
  public final CommonDataBidBinding biddetail;

  @NonNull
  public final LinearLayout btnAddCash;

  @NonNull
  public final CheckBox checkboxDp;

  @NonNull
  public final CheckBox checkboxSp;

  @NonNull
  public final CheckBox checkboxTp;

  @NonNull
  public final LinearLayout closedigitlayout;

  @NonNull
  public final EditText closeetDigit;

  @NonNull
  public final LinearLayout closepaanalayout;

  /**
   * Nested binding for another included layout, created in bind from the view found under the
   * dateandtype ID.
   */
  @NonNull
  public final CommonTypeBidBinding dateandtype;

  @NonNull
  public final TextView digitTextChange;

  @NonNull
  public final LinearLayout digitlayout;

  @NonNull
  public final LinearLayout easymainlayout;

  @NonNull
  public final EditText etDigit;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final LinearLayout jodilayout;

  @NonNull
  public final LinearLayout lvData;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout lvMode;

  @NonNull
  public final LinearLayout lvType;

  /**
   * Not a looked-up child: bind fills this with the root itself, so main and getRoot() refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Nested binding for the included layout found under the modetype ID; its views are reached
   * through this object.
   */
  @NonNull
  public final CommonTabBidBinding modetype;

  @NonNull
  public final RadioGroup oddevengroup;

  @NonNull
  public final LinearLayout oddevenselection;

  @NonNull
  public final LinearLayout openpaanalayout;

  @NonNull
  public final LinearLayout paanalayout;

  @NonNull
  public final RadioButton radioEvenDigit;

  @NonNull
  public final RadioButton radioOddDigit;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  @NonNull
  public final LinearLayout spdptp;

  @NonNull
  public final LinearLayout speciallayout;

  @NonNull
  public final TextView submitbidinlist;

  @NonNull
  public final TextView textDp;

  @NonNull
  public final TextView textSp;

  @NonNull
  public final TextView textTp;

  /**
   * Nested binding for the included toolbar layout; the toolbar's inner views are read through
   * this object, not from the outer layout directly.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final LinearLayout totalamount;

  @NonNull
  public final TextView totalamountbottom;

  @NonNull
  public final LinearLayout totalbidpoint;

  private ActivityBidBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteClosePanaView,
      @NonNull AutoCompleteTextView autoCompleteOpenPanaView,
      @NonNull AutoCompleteTextView autoCompletePanaView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull TextView bidcount,
      @NonNull CommonDataBidBinding biddetail, @NonNull LinearLayout btnAddCash,
      @NonNull CheckBox checkboxDp, @NonNull CheckBox checkboxSp, @NonNull CheckBox checkboxTp,
      @NonNull LinearLayout closedigitlayout, @NonNull EditText closeetDigit,
      @NonNull LinearLayout closepaanalayout, @NonNull CommonTypeBidBinding dateandtype,
      @NonNull TextView digitTextChange, @NonNull LinearLayout digitlayout,
      @NonNull LinearLayout easymainlayout, @NonNull EditText etDigit, @NonNull EditText etPoints,
      @NonNull LinearLayout jodilayout, @NonNull LinearLayout lvData,
      @NonNull LinearLayout lvHeader, @NonNull LinearLayout lvMode, @NonNull LinearLayout lvType,
      @NonNull RelativeLayout main, @NonNull CommonTabBidBinding modetype,
      @NonNull RadioGroup oddevengroup, @NonNull LinearLayout oddevenselection,
      @NonNull LinearLayout openpaanalayout, @NonNull LinearLayout paanalayout,
      @NonNull RadioButton radioEvenDigit, @NonNull RadioButton radioOddDigit,
      @NonNull RecyclerView recyclerViewSpecial, @NonNull LinearLayout spdptp,
      @NonNull LinearLayout speciallayout, @NonNull TextView submitbidinlist,
      @NonNull TextView textDp, @NonNull TextView textSp, @NonNull TextView textTp,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull LinearLayout totalamount,
      @NonNull TextView totalamountbottom, @NonNull LinearLayout totalbidpoint) {
    this.rootView = rootView;
    this.autoCompleteClosePanaView = autoCompleteClosePanaView;
    this.autoCompleteOpenPanaView = autoCompleteOpenPanaView;
    this.autoCompletePanaView = autoCompletePanaView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.bidcount = bidcount;
    this.biddetail = biddetail;
    this.btnAddCash = btnAddCash;
    this.checkboxDp = checkboxDp;
    this.checkboxSp = checkboxSp;
    this.checkboxTp = checkboxTp;
    this.closedigitlayout = closedigitlayout;
    this.closeetDigit = closeetDigit;
    this.closepaanalayout = closepaanalayout;
    this.dateandtype = dateandtype;
    this.digitTextChange = digitTextChange;
    this.digitlayout = digitlayout;
    this.easymainlayout = easymainlayout;
    this.etDigit = etDigit;
    this.etPoints = etPoints;
    this.jodilayout = jodilayout;
    this.lvData = lvData;
    this.lvHeader = lvHeader;
    this.lvMode = lvMode;
    this.lvType = lvType;
    this.main = main;
    this.modetype = modetype;
    this.oddevengroup = oddevengroup;
    this.oddevenselection = oddevenselection;
    this.openpaanalayout = openpaanalayout;
    this.paanalayout = paanalayout;
    this.radioEvenDigit = radioEvenDigit;
    this.radioOddDigit = radioOddDigit;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.spdptp = spdptp;
    this.speciallayout = speciallayout;
    this.submitbidinlist = submitbidinlist;
    this.textDp = textDp;
    this.textSp = textSp;
    this.textTp = textTp;
    this.toolbar = toolbar;
    this.totalamount = totalamount;
    this.totalamountbottom = totalamountbottom;
    this.totalbidpoint = totalbidpoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls are cheap and always yield the
    // same view.
    return rootView;
  }

  @NonNull
  public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and the caller must place
    // getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true, because with true the inflater
    // would return the parent instead of the layout root, and bind must receive the root. Passing
    // parent still lets the root's layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.activity_bid, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the same child lookups run whether or not the
    // root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBidBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was not
    // found, which skips the return and falls through to the exception below. The checks run in
    // field order, so if both bidcount and etDigit are missing, bidcount's ID is the one reported.
    missingId: {
      id = R.id.autoCompleteClosePanaView;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches; the result is cast to the declared type through the generic return.
      AutoCompleteTextView autoCompleteClosePanaView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteClosePanaView == null) {
        break missingId;
      }

      id = R.id.autoCompleteOpenPanaView;
      AutoCompleteTextView autoCompleteOpenPanaView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOpenPanaView == null) {
        break missingId;
      }

      id = R.id.autoCompletePanaView;
      AutoCompleteTextView autoCompletePanaView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePanaView == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.bidcount;
      TextView bidcount = ViewBindings.findChildViewById(rootView, id);
      if (bidcount == null) {
        break missingId;
      }

      id = R.id.biddetail;
      // An included layout is first found as a plain View, because its root type belongs to the
      // included file, and is wrapped in its binding only after the null check passes.
      View biddetail = ViewBindings.findChildViewById(rootView, id);
      if (biddetail == null) {
        break missingId;
      }
      // Wrapping is delegated to the included layout's own bind, which resolves that layout's
      // children from this view.
      CommonDataBidBinding biddetailBinding = CommonDataBidBinding.bind(biddetail);

      id = R.id.btn_add_cash;
      LinearLayout btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.checkbox_dp;
      CheckBox checkboxDp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDp == null) {
        break missingId;
      }

      id = R.id.checkbox_sp;
      CheckBox checkboxSp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSp == null) {
        break missingId;
      }

      id = R.id.checkbox_tp;
      CheckBox checkboxTp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTp == null) {
        break missingId;
      }

      id = R.id.closedigitlayout;
      LinearLayout closedigitlayout = ViewBindings.findChildViewById(rootView, id);
      if (closedigitlayout == null) {
        break missingId;
      }

      id = R.id.closeet_digit;
      EditText closeetDigit = ViewBindings.findChildViewById(rootView, id);
      if (closeetDigit == null) {
        break missingId;
      }

      id = R.id.closepaanalayout;
      LinearLayout closepaanalayout = ViewBindings.findChildViewById(rootView, id);
      if (closepaanalayout == null) {
        break missingId;
      }

      id = R.id.dateandtype;
      View dateandtype = ViewBindings.findChildViewById(rootView, id);
      if (dateandtype == null) {
        break missingId;
      }
      // Same pattern as biddetail: the null check on the outer view comes before the nested bind,
      // so a missing include is reported under this outer ID.
      CommonTypeBidBinding dateandtypeBinding = CommonTypeBidBinding.bind(dateandtype);

      id = R.id.digitTextChange;
      TextView digitTextChange = ViewBindings.findChildViewById(rootView, id);
      if (digitTextChange == null) {
        break missingId;
      }

      id = R.id.digitlayout;
      LinearLayout digitlayout = ViewBindings.findChildViewById(rootView, id);
      if (digitlayout == null) {
        break missingId;
      }

      id = R.id.easymainlayout;
      LinearLayout easymainlayout = ViewBindings.findChildViewById(rootView, id);
      if (easymainlayout == null) {
        break missingId;
      }

      id = R.id.et_digit;
      EditText etDigit = ViewBindings.findChildViewById(rootView, id);
      if (etDigit == null) {
        break missingId;
      }

      id = R.id.et_points;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.jodilayout;
      LinearLayout jodilayout = ViewBindings.findChildViewById(rootView, id);
      if (jodilayout == null) {
        break missingId;
      }

      id = R.id.lv_data;
      LinearLayout lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.lv_mode;
      LinearLayout lvMode = ViewBindings.findChildViewById(rootView, id);
      if (lvMode == null) {
        break missingId;
      }

      id = R.id.lv_type;
      LinearLayout lvType = ViewBindings.findChildViewById(rootView, id);
      if (lvType == null) {
        break missingId;
      }

      // No lookup for main, since it is the root itself. A root that is not a RelativeLayout fails
      // here with a ClassCastException rather than the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.modetype;
      View modetype = ViewBindings.findChildViewById(rootView, id);
      if (modetype == null) {
        break missingId;
      }
      // Bound only after the null check above, so CommonTabBidBinding.bind never receives null.
      CommonTabBidBinding modetypeBinding = CommonTabBidBinding.bind(modetype);

      id = R.id.oddevengroup;
      RadioGroup oddevengroup = ViewBindings.findChildViewById(rootView, id);
      if (oddevengroup == null) {
        break missingId;
      }

      id = R.id.oddevenselection;
      LinearLayout oddevenselection = ViewBindings.findChildViewById(rootView, id);
      if (oddevenselection == null) {
        break missingId;
      }

      id = R.id.openpaanalayout;
      LinearLayout openpaanalayout = ViewBindings.findChildViewById(rootView, id);
      if (openpaanalayout == null) {
        break missingId;
      }

      id = R.id.paanalayout;
      LinearLayout paanalayout = ViewBindings.findChildViewById(rootView, id);
      if (paanalayout == null) {
        break missingId;
      }

      id = R.id.radio_even_digit;
      RadioButton radioEvenDigit = ViewBindings.findChildViewById(rootView, id);
      if (radioEvenDigit == null) {
        break missingId;
      }

      id = R.id.radio_odd_digit;
      RadioButton radioOddDigit = ViewBindings.findChildViewById(rootView, id);
      if (radioOddDigit == null) {
        break missingId;
      }

      id = R.id.recycler_view_special;
      // RecyclerView comes from the AndroidX library, matching the import; a platform view with
      // the same ID but a different class would fail the cast to RecyclerView.
      RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      id = R.id.spdptp;
      LinearLayout spdptp = ViewBindings.findChildViewById(rootView, id);
      if (spdptp == null) {
        break missingId;
      }

      id = R.id.speciallayout;
      LinearLayout speciallayout = ViewBindings.findChildViewById(rootView, id);
      if (speciallayout == null) {
        break missingId;
      }

      id = R.id.submitbidinlist;
      TextView submitbidinlist = ViewBindings.findChildViewById(rootView, id);
      if (submitbidinlist == null) {
        break missingId;
      }

      id = R.id.text_dp;
      TextView textDp = ViewBindings.findChildViewById(rootView, id);
      if (textDp == null) {
        break missingId;
      }

      id = R.id.text_sp;
      TextView textSp = ViewBindings.findChildViewById(rootView, id);
      if (textSp == null) {
        break missingId;
      }

      id = R.id.text_tp;
      TextView textTp = ViewBindings.findChildViewById(rootView, id);
      if (textTp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound like the others; its inner views are reached through
      // toolbarBinding, which becomes the toolbar field.
      NavigationToolbarBasicBinding toolbarBinding = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.totalamount;
      LinearLayout totalamount = ViewBindings.findChildViewById(rootView, id);
      if (totalamount == null) {
        break missingId;
      }

      id = R.id.totalamountbottom;
      TextView totalamountbottom = ViewBindings.findChildViewById(rootView, id);
      if (totalamountbottom == null) {
        break missingId;
      }

      id = R.id.totalbidpoint;
      LinearLayout totalbidpoint = ViewBindings.findChildViewById(rootView, id);
      if (totalbidpoint == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for rootView, so
      // rootView and main receive the same object.
      return new ActivityBidBinding((RelativeLayout) rootView, autoCompleteClosePanaView,
          autoCompleteOpenPanaView, autoCompletePanaView, autoCompleteTextView, bidcount,
          biddetailBinding, btnAddCash, checkboxDp, checkboxSp, checkboxTp, closedigitlayout,
          closeetDigit, closepaanalayout, dateandtypeBinding, digitTextChange, digitlayout,
          easymainlayout, etDigit, etPoints, jodilayout, lvData, lvHeader, lvMode, lvType, main,
          modetypeBinding, oddevengroup, oddevenselection, openpaanalayout, paanalayout,
          radioEvenDigit, radioOddDigit, recyclerViewSpecial, spdptp, speciallayout, submitbidinlist,
          textDp, textSp, textTp, toolbarBinding, totalamount, totalamountbottom, totalbidpoint);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the message
    // names the view. For example, if et_points is absent, the name ends in id/et_points rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding; the
    // layout file and this class must list the same IDs for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
