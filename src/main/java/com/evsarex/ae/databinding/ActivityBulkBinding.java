/*
 * Binds the views of the activity_bulk layout to typed, final fields, so callers reach them
 * without repeated id lookups. A caller either inflates through one of the inflate methods or
 * passes an already inflated root to bind, and both paths end in bind. bind resolves each id below
 * the root in a fixed order, wraps views that stand for included layouts in their own binding
 * classes, and reuses the root as the main field. A binding exists only once every view is found;
 * otherwise bind throws and names the first id that was absent.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityBulkBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very same object that bind also stores in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addbutton;

  @NonNull
  public final TextView bidcount;

  /**
   * Holds a nested binding rather than a View, so the views inside that included layout are
   * reached through it; dateandtype, digitlaypana, keypaddatalay and toolbar work the same way.
   */
  @NonNull
  public final CommonDataBidBinding biddetail;

  @NonNull
  public final LinearLayout btnAddCash;

  @NonNull
  public final LinearLayout bulkdigit;

  @NonNull
  public final CommonTypeBidBinding dateandtype;

  @NonNull
  public final BulkDigitLayoutBinding digitlaypana;

  @NonNull
  public final LinearLayout easymainlayout;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final LinearLayout keypaddata;

  @NonNull
  public final ActivityKeypadBinding keypaddatalay;

  @NonNull
  public final LinearLayout lvData;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout lvType;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView submitbidinlist;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final LinearLayout totalamount;

  @NonNull
  public final TextView totalamountbottom;

  @NonNull
  public final LinearLayout totalbidpoint;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, such as
   * the LinearLayouts, so swapping two arguments in the call inside bind would still compile but
   * point fields at the wrong views; keep that call in this parameter order.
   */
  private ActivityBulkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addbutton,
      @NonNull TextView bidcount, @NonNull CommonDataBidBinding biddetail,
      @NonNull LinearLayout btnAddCash, @NonNull LinearLayout bulkdigit,
      @NonNull CommonTypeBidBinding dateandtype, @NonNull BulkDigitLayoutBinding digitlaypana,
      @NonNull LinearLayout easymainlayout, @NonNull EditText etPoints,
      @NonNull LinearLayout keypaddata, @NonNull ActivityKeypadBinding keypaddatalay,
      @NonNull LinearLayout lvData, @NonNull LinearLayout lvHeader, @NonNull LinearLayout lvType,
      @NonNull RelativeLayout main, @NonNull TextView submitbidinlist,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull LinearLayout totalamount,
      @NonNull TextView totalamountbottom, @NonNull LinearLayout totalbidpoint) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.bidcount = bidcount;
    this.biddetail = biddetail;
    this.btnAddCash = btnAddCash;
    this.bulkdigit = bulkdigit;
    this.dateandtype = dateandtype;
    this.digitlaypana = digitlaypana;
    this.easymainlayout = easymainlayout;
    this.etPoints = etPoints;
    this.keypaddata = keypaddata;
    this.keypaddatalay = keypaddatalay;
    this.lvData = lvData;
    this.lvHeader = lvHeader;
    this.lvType = lvType;
    this.main = main;
    this.submitbidinlist = submitbidinlist;
    this.toolbar = toolbar;
    this.totalamount = totalamount;
    this.totalamountbottom = totalamountbottom;
    this.totalbidpoint = totalbidpoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bulk, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.addbutton;
      // findChildViewById searches the children of rootView and their descendants; null means no
      // view with this id exists below the root, and every such case leaves through break.
      LinearLayout addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.bidcount;
      TextView bidcount = ViewBindings.findChildViewById(rootView, id);
      if (bidcount == null) {
        break missingId;
      }

      id = R.id.biddetail;
      View biddetail = ViewBindings.findChildViewById(rootView, id);
      if (biddetail == null) {
        break missingId;
      }
      CommonDataBidBinding biddetailBinding = CommonDataBidBinding.bind(biddetail);

      id = R.id.btn_add_cash;
      LinearLayout btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.bulkdigit;
      LinearLayout bulkdigit = ViewBindings.findChildViewById(rootView, id);
      if (bulkdigit == null) {
        break missingId;
      }

      id = R.id.dateandtype;
      View dateandtype = ViewBindings.findChildViewById(rootView, id);
      if (dateandtype == null) {
        break missingId;
      }
      CommonTypeBidBinding dateandtypeBinding = CommonTypeBidBinding.bind(dateandtype);

      id = R.id.digitlaypana;
      View digitlaypana = ViewBindings.findChildViewById(rootView, id);
      if (digitlaypana == null) {
        break missingId;
      }
      BulkDigitLayoutBinding digitlaypanaBinding = BulkDigitLayoutBinding.bind(digitlaypana);

      id = R.id.easymainlayout;
      LinearLayout easymainlayout = ViewBindings.findChildViewById(rootView, id);
      if (easymainlayout == null) {
        break missingId;
      }

      id = R.id.et_points;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.keypaddata;
      LinearLayout keypaddata = ViewBindings.findChildViewById(rootView, id);
      if (keypaddata == null) {
        break missingId;
      }

      id = R.id.keypaddatalay;
      View keypaddatalay = ViewBindings.findChildViewById(rootView, id);
      if (keypaddatalay == null) {
        break missingId;
      }
      ActivityKeypadBinding keypaddatalayBinding = ActivityKeypadBinding.bind(keypaddatalay);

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

      id = R.id.lv_type;
      LinearLayout lvType = ViewBindings.findChildViewById(rootView, id);
      if (lvType == null) {
        break missingId;
      }

      // main is the root cast, not a child lookup, so it cannot be missing; a root that is not a
      // RelativeLayout fails here with ClassCastException before the later ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.submitbidinlist;
      TextView submitbidinlist = ViewBindings.findChildViewById(rootView, id);
      if (submitbidinlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // Reached only when all nineteen lookups succeeded; because they run in a fixed order, only
      // the first absent id is ever reported when several are missing.
      return new ActivityBulkBinding((RelativeLayout) rootView, addbutton, bidcount, biddetailBinding,
          btnAddCash, bulkdigit, dateandtypeBinding, digitlaypanaBinding, easymainlayout, etPoints,
          keypaddata, keypaddatalayBinding, lvData, lvHeader, lvType, main, submitbidinlist,
          toolbarBinding, totalamount, totalamountbottom, totalbidpoint);
    }
    // Example: if bidcount is absent, id still equals R.id.bidcount, getResourceName returns a
    // name of the package:id/bidcount form, and the message is Missing required view with ID:
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
