/*
 * Holds typed references to the children of the activity_web_view layout so callers need no view
 * lookups. Both inflate overloads build the tree and pass it to bind. bind checks seven required
 * ids in a fixed order and builds the instance only after all are found. Every field is set once
 * in the private constructor.
 */
package com.evdetix.lib_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_webview.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWebTitle;

  @NonNull
  public final ImageView ivWebBackBlack;

  @NonNull
  public final ImageView ivWebShareBlack;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final TextView tvWebRight;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Private, so instances come only from bind after each argument has been null-checked.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWebTitle, @NonNull ImageView ivWebBackBlack,
      @NonNull ImageView ivWebShareBlack, @NonNull MultiStateLayout multiStateLayout,
      @NonNull TextView tvWebRight, @NonNull TextView tvWebTitle,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.clWebTitle = clWebTitle;
    this.ivWebBackBlack = ivWebBackBlack;
    this.ivWebShareBlack = ivWebShareBlack;
    this.multiStateLayout = multiStateLayout;
    this.tvWebRight = tvWebRight;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which bind needs.
    // Attachment is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a null lookup breaks out with it and the message names
    // the first missing view. A layout lacking iv_web_share_black fails there even if webView is
    // also absent.
    missingId: {
      id = R.id.cl_web_title;
      ConstraintLayout clWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (clWebTitle == null) {
        break missingId;
      }

      id = R.id.iv_web_back_black;
      ImageView ivWebBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebBackBlack == null) {
        break missingId;
      }

      id = R.id.iv_web_share_black;
      ImageView ivWebShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebShareBlack == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_web_right;
      TextView tvWebRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWebRight == null) {
        break missingId;
      }

      id = R.id.tv_web_title;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, clWebTitle, ivWebBackBlack,
          ivWebShareBlack, multiStateLayout, tvWebRight, tvWebTitle, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
