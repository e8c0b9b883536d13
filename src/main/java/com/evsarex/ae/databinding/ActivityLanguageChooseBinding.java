/*
 * Binds the activity_language_choose layout. inflate builds the view tree and passes its root to
 * bind, which resolves three TextViews, a nested RelativeLayout, two CheckBoxes and four
 * RadioButtons by id and wraps them with the root in an immutable holder. The checks run in a
 * fixed order, and the first absent id aborts binding with a NullPointerException. The root needs
 * no lookup and is stored both as rootView and as main.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityLanguageChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appChooseLanguage;

  @NonNull
  public final TextView appChooseLanguageSubText;

  @NonNull
  public final RelativeLayout btnLanguage;

  /**
   * Two of the options are CheckBoxes and the other four are RadioButtons; bind only checks that
   * each exists and sets up no link between them.
   */
  @NonNull
  public final CheckBox checkboxEnglish;

  @NonNull
  public final CheckBox checkboxHindi;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioButton radioBengali;

  @NonNull
  public final RadioButton radioHinglish;

  @NonNull
  public final RadioButton radioTamil;

  @NonNull
  public final RadioButton radioTelugu;

  @NonNull
  public final TextView tvBtnText;

  private ActivityLanguageChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appChooseLanguage, @NonNull TextView appChooseLanguageSubText,
      @NonNull RelativeLayout btnLanguage, @NonNull CheckBox checkboxEnglish,
      @NonNull CheckBox checkboxHindi, @NonNull RelativeLayout main,
      @NonNull RadioButton radioBengali, @NonNull RadioButton radioHinglish,
      @NonNull RadioButton radioTamil, @NonNull RadioButton radioTelugu,
      @NonNull TextView tvBtnText) {
    this.rootView = rootView;
    this.appChooseLanguage = appChooseLanguage;
    this.appChooseLanguageSubText = appChooseLanguageSubText;
    this.btnLanguage = btnLanguage;
    this.checkboxEnglish = checkboxEnglish;
    this.checkboxHindi = checkboxHindi;
    this.main = main;
    this.radioBengali = radioBengali;
    this.radioHinglish = radioHinglish;
    this.radioTamil = radioTamil;
    this.radioTelugu = radioTelugu;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_language_choose, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Views are checked in field order and only the first missing id is reported; with both
    // checkboxHindi and radioTamil absent, the message names checkboxHindi.
    missingId: {
      id = R.id.app_choose_language;
      TextView appChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (appChooseLanguage == null) {
        break missingId;
      }

      id = R.id.app_choose_language_sub_text;
      TextView appChooseLanguageSubText = ViewBindings.findChildViewById(rootView, id);
      if (appChooseLanguageSubText == null) {
        break missingId;
      }

      id = R.id.btn_language;
      RelativeLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.checkboxEnglish;
      CheckBox checkboxEnglish = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnglish == null) {
        break missingId;
      }

      id = R.id.checkboxHindi;
      CheckBox checkboxHindi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHindi == null) {
        break missingId;
      }

      // main is the root itself, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException at this cast, partway through the lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.radioBengali;
      RadioButton radioBengali = ViewBindings.findChildViewById(rootView, id);
      if (radioBengali == null) {
        break missingId;
      }

      id = R.id.radioHinglish;
      RadioButton radioHinglish = ViewBindings.findChildViewById(rootView, id);
      if (radioHinglish == null) {
        break missingId;
      }

      id = R.id.radioTamil;
      RadioButton radioTamil = ViewBindings.findChildViewById(rootView, id);
      if (radioTamil == null) {
        break missingId;
      }

      id = R.id.radioTelugu;
      RadioButton radioTelugu = ViewBindings.findChildViewById(rootView, id);
      if (radioTelugu == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      return new ActivityLanguageChooseBinding((RelativeLayout) rootView, appChooseLanguage,
          appChooseLanguageSubText, btnLanguage, checkboxEnglish, checkboxHindi, main, radioBengali,
          radioHinglish, radioTamil, radioTelugu, tvBtnText);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
