/*
 * Binds the support screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_support2, and bind looks up each card, text view and container by id, throwing
 * a NullPointerException that names the first one absent. The view with id toolbar is wrapped in a
 * NavigationToolbarBasicBinding, so the toolbar field holds that nested binding. The root itself
 * is cast to RelativeLayout and stored both as rootView and as main.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivitySupport2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calltextnumber;

  @NonNull
  public final CardView emailUs;

  /**
   * emailUs and emailus are separate ids that differ only in letter case: the first is a CardView,
   * the second a TextView, and bind requires both.
   */
  @NonNull
  public final TextView emailus;

  @NonNull
  public final CardView faq;

  @NonNull
  public final CardView layCallUs;

  @NonNull
  public final CardView layEmailUs;

  @NonNull
  public final CardView layFaq;

  @NonNull
  public final CardView layTelegram;

  @NonNull
  public final CardView layWhatsap;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * This is the root view itself, filled by a cast rather than a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView telegramlink;

  /**
   * A nested binding built by NavigationToolbarBasicBinding.bind from the view with id toolbar,
   * not the view itself.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView whatsappcallnum;

  private ActivitySupport2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView calltextnumber, @NonNull CardView emailUs, @NonNull TextView emailus,
      @NonNull CardView faq, @NonNull CardView layCallUs, @NonNull CardView layEmailUs,
      @NonNull CardView layFaq, @NonNull CardView layTelegram, @NonNull CardView layWhatsap,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView telegramlink, @NonNull NavigationToolbarBasicBinding toolbar,
      @NonNull TextView whatsappcallnum) {
    this.rootView = rootView;
    this.calltextnumber = calltextnumber;
    this.emailUs = emailUs;
    this.emailus = emailus;
    this.faq = faq;
    this.layCallUs = layCallUs;
    this.layEmailUs = layEmailUs;
    this.layFaq = layFaq;
    this.layTelegram = layTelegram;
    this.layWhatsap = layWhatsap;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.telegramlink = telegramlink;
    this.toolbar = toolbar;
    this.whatsappcallnum = whatsappcallnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind needs; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_support2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is attached before bind, so
      // it stays in parent if binding then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupport2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are missing the earliest is named: with faq
    // and telegramlink both absent, id holds R.id.faq at the break.
    missingId: {
      id = R.id.calltextnumber;
      TextView calltextnumber = ViewBindings.findChildViewById(rootView, id);
      if (calltextnumber == null) {
        break missingId;
      }

      id = R.id.emailUs;
      CardView emailUs = ViewBindings.findChildViewById(rootView, id);
      if (emailUs == null) {
        break missingId;
      }

      id = R.id.emailus;
      TextView emailus = ViewBindings.findChildViewById(rootView, id);
      if (emailus == null) {
        break missingId;
      }

      id = R.id.faq;
      CardView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.lay_callUs;
      CardView layCallUs = ViewBindings.findChildViewById(rootView, id);
      if (layCallUs == null) {
        break missingId;
      }

      id = R.id.lay_emailUs;
      CardView layEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (layEmailUs == null) {
        break missingId;
      }

      id = R.id.lay_faq;
      CardView layFaq = ViewBindings.findChildViewById(rootView, id);
      if (layFaq == null) {
        break missingId;
      }

      id = R.id.lay_telegram;
      CardView layTelegram = ViewBindings.findChildViewById(rootView, id);
      if (layTelegram == null) {
        break missingId;
      }

      id = R.id.lay_whatsap;
      CardView layWhatsap = ViewBindings.findChildViewById(rootView, id);
      if (layWhatsap == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the ten lookups
      // above have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.telegramlink;
      TextView telegramlink = ViewBindings.findChildViewById(rootView, id);
      if (telegramlink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and null-checked like the rest before its nested
      // binding is built below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, without the "Missing
      // required view" message.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.whatsappcallnum;
      TextView whatsappcallnum = ViewBindings.findChildViewById(rootView, id);
      if (whatsappcallnum == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups succeeded; main and the cast root are the
      // same object, and the toolbar argument is the nested binding.
      return new ActivitySupport2Binding((RelativeLayout) rootView, calltextnumber, emailUs,
          emailus, faq, layCallUs, layEmailUs, layFaq, layTelegram, layWhatsap, lvHeader, main,
          mainLayout, scrollView, telegramlink, binding_toolbar, whatsappcallnum);
    }
    // For example, a missing whatsappcallnum gives "Missing required view with ID:
    // com.evsarex.ae:id/whatsappcallnum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
