/*
 * Binds the fragment_home layout: a ConstraintLayout root and twenty-three descendant views, each
 * found by id. inflate builds the tree and hands its root to bind. bind looks the views up one by
 * one in a fixed order and passes all of them to the private constructor, which only stores them.
 * Every view is required. The first lookup that fails stops bind, and it throws a
 * NullPointerException carrying that view's resource name, so a caller gets either a complete
 * binding or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evsarex.ae.R;

/**
 * Instances come only from bind, through the private constructor, so each public field holds a
 * view that was found in the tree. The fields are final and never change after construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the exact view that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final LinearLayout addmoney;

  @NonNull
  public final RelativeLayout addwall;

  @NonNull
  public final RelativeLayout btnReferNow;

  @NonNull
  public final LinearLayout callnow;

  @NonNull
  public final RelativeLayout contactinfo;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView iconCall;

  @NonNull
  public final TextView iconCallText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView iconTextAdd;

  @NonNull
  public final RelativeLayout layBanner;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerViewMarket;

  @NonNull
  public final RelativeLayout referEarn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView whatsapimage;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final LinearLayout whatsappnow;

  @NonNull
  public final LinearLayout withdrawmoney;

  /**
   * Stores the references as given, with no checks of its own. bind has already checked each one
   * before calling.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull LinearLayout addmoney,
      @NonNull RelativeLayout addwall, @NonNull RelativeLayout btnReferNow,
      @NonNull LinearLayout callnow, @NonNull RelativeLayout contactinfo,
      @NonNull ImageView iconAdd, @NonNull ImageView iconCall, @NonNull TextView iconCallText,
      @NonNull ImageView iconImage, @NonNull TextView iconText, @NonNull TextView iconTextAdd,
      @NonNull RelativeLayout layBanner, @NonNull RelativeLayout mainLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewMarket,
      @NonNull RelativeLayout referEarn, @NonNull NestedScrollView scrollView,
      @NonNull ViewPager viewPager, @NonNull ImageView whatsapimage, @NonNull TextView whatsapp,
      @NonNull LinearLayout whatsappnow, @NonNull LinearLayout withdrawmoney) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.addmoney = addmoney;
    this.addwall = addwall;
    this.btnReferNow = btnReferNow;
    this.callnow = callnow;
    this.contactinfo = contactinfo;
    this.iconAdd = iconAdd;
    this.iconCall = iconCall;
    this.iconCallText = iconCallText;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.iconTextAdd = iconTextAdd;
    this.layBanner = layBanner;
    this.mainLayout = mainLayout;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewMarket = recyclerViewMarket;
    this.referEarn = referEarn;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
    this.whatsapimage = whatsapimage;
    this.whatsapp = whatsapp;
    this.whatsappnow = whatsappnow;
    this.withdrawmoney = withdrawmoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent-derived layout params and is not attached. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. With true
    // it would return the parent instead. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching. When a lookup comes back null, the break leaves id
    // holding the missing view's id. The code after this block therefore runs only on failure.
    missingId: {
      // The lookup order decides which view is reported. If both addmoney and whatsapp were
      // absent, the message would name addmoney, because its check comes first.
      id = R.id.SliderDots;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // declared type when it is assigned, so a view of another type with this id raises
      // ClassCastException here instead of the missing-view message.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.addmoney;
      LinearLayout addmoney = ViewBindings.findChildViewById(rootView, id);
      if (addmoney == null) {
        break missingId;
      }

      id = R.id.addwall;
      RelativeLayout addwall = ViewBindings.findChildViewById(rootView, id);
      if (addwall == null) {
        break missingId;
      }

      id = R.id.btn_refer_now;
      RelativeLayout btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = R.id.callnow;
      LinearLayout callnow = ViewBindings.findChildViewById(rootView, id);
      if (callnow == null) {
        break missingId;
      }

      id = R.id.contactinfo;
      RelativeLayout contactinfo = ViewBindings.findChildViewById(rootView, id);
      if (contactinfo == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.icon_call;
      ImageView iconCall = ViewBindings.findChildViewById(rootView, id);
      if (iconCall == null) {
        break missingId;
      }

      id = R.id.icon_call_text;
      TextView iconCallText = ViewBindings.findChildViewById(rootView, id);
      if (iconCallText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.icon_text_add;
      TextView iconTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconTextAdd == null) {
        break missingId;
      }

      id = R.id.lay_banner;
      RelativeLayout layBanner = ViewBindings.findChildViewById(rootView, id);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view_market;
      RecyclerView recyclerViewMarket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMarket == null) {
        break missingId;
      }

      id = R.id.refer_earn;
      RelativeLayout referEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEarn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsapimage;
      ImageView whatsapimage = ViewBindings.findChildViewById(rootView, id);
      if (whatsapimage == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappnow;
      LinearLayout whatsappnow = ViewBindings.findChildViewById(rootView, id);
      if (whatsappnow == null) {
        break missingId;
      }

      id = R.id.withdrawmoney;
      LinearLayout withdrawmoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawmoney == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order must match the
      // constructor's parameter list, because several parameters share a type and a swap would
      // still compile.
      return new FragmentHomeBinding((ConstraintLayout) rootView, SliderDots, addmoney, addwall,
          btnReferNow, callnow, contactinfo, iconAdd, iconCall, iconCallText, iconImage, iconText,
          iconTextAdd, layBanner, mainLayout, pullToRefresh, recyclerViewMarket, referEarn,
          scrollView, viewPager, whatsapimage, whatsapp, whatsappnow, withdrawmoney);
    }
    // getResourceName gives a name of the form package:id/entry. A missing withdrawmoney therefore
    // produces a message ending in id/withdrawmoney.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to catch it, and a layout that
    // lacks a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
