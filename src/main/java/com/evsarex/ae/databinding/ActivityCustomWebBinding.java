/*
 * Binds the views of the activity_custom_web layout to final fields; they include a WebView, a
 * ProgressBar, an error TextView, several LinearLayouts and a nested toolbar binding. The inflate
 * methods inflate that layout and hand its root to bind. bind finds each id below the root and
 * throws naming the first one absent, so a binding is returned only when all were found.
 */
package com.evsarex.ae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsarex.ae.R;

public final class ActivityCustomWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Held as a plain WebView reference; bind only finds it and does not configure it.
   */
  @NonNull
  public final WebView webviewContent;

  /**
   * Called only from bind, after every lookup has passed; the three LinearLayout parameters must
   * stay in this order to land in the matching fields.
   */
  private ActivityCustomWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout layMain,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull ProgressBar progressBarLoading, @NonNull NavigationToolbarBasicBinding toolbar,
      @NonNull TextView txtErrorMsg, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.layMain = layMain;
    this.lvHeader = lvHeader;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.toolbar = toolbar;
    this.txtErrorMsg = txtErrorMsg;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the layout's root for bind; when
    // attachToParent is true the root is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw after the block can report which id failed.
    int id;
    missingId: {
      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is checked by the cast itself rather than by a null test;
      // a root of another type throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes a nested binding through that class's bind, and the field keeps
      // the binding rather than the View.
      NavigationToolbarBasicBinding toolbarBinding = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      return new ActivityCustomWebBinding((RelativeLayout) rootView, layLoading, layMain, lvHeader,
          main, progressBarLoading, toolbarBinding, txtErrorMsg, webviewContent);
    }
    // Example: with webview_content absent, all earlier lookups pass, id equals
    // R.id.webview_content, and the NullPointerException message ends with the
    // package:id/webview_content resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
