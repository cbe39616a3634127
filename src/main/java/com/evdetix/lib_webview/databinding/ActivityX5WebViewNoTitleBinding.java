/*
 * Holds typed references to the views of the activity_x5_web_view_no_title layout, whose page view
 * is a LollipopFixedX5WebView. The other fields use the same ids and types as
 * ActivityWebViewNoTitleBinding. Both inflate overloads lead to bind. bind casts the root, checks
 * nine child ids in a fixed order, and builds the instance only when every one is found.
 */
package com.evdetix.lib_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_base.view.ClockInBottomView;
import com.evdetix.lib_common.view.LollipopFixedX5WebView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_webview.R;

public final class ActivityX5WebViewNoTitleBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; it comes from casting the root, so no id lookup checks
   * it.
   */
  @NonNull
  public final ConstraintLayout clWebRootLayout;

  @NonNull
  public final ConstraintLayout clWebTitle;

  @NonNull
  public final ClockInBottomView clockInBottomView;

  @NonNull
  public final ImageView ivWebBack;

  @NonNull
  public final ImageView ivWebRule;

  @NonNull
  public final ImageView ivWebShare;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final TextView tvWebRight;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Typed as LollipopFixedX5WebView, so the view under the webView id in this layout must be of
   * that type for the assignment in bind to succeed.
   */
  @NonNull
  public final LollipopFixedX5WebView webView;

  /**
   * Private; bind calls it only after all nine lookups return non-null views.
   */
  private ActivityX5WebViewNoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWebRootLayout, @NonNull ConstraintLayout clWebTitle,
      @NonNull ClockInBottomView clockInBottomView, @NonNull ImageView ivWebBack,
      @NonNull ImageView ivWebRule, @NonNull ImageView ivWebShare,
      @NonNull MultiStateLayout multiStateLayout, @NonNull TextView tvWebRight,
      @NonNull TextView tvWebTitle, @NonNull LollipopFixedX5WebView webView) {
    this.rootView = rootView;
    this.clWebRootLayout = clWebRootLayout;
    this.clWebTitle = clWebTitle;
    this.clockInBottomView = clockInBottomView;
    this.ivWebBack = ivWebBack;
    this.ivWebRule = ivWebRule;
    this.ivWebShare = ivWebShare;
    this.multiStateLayout = multiStateLayout;
    this.tvWebRight = tvWebRight;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5WebViewNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebViewNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself for bind. Attaching is done by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_x5_web_view_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebViewNoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last id tried, so a break carries the first missing id in lookup order. If both
    // iv_web_rule and webView are absent, the message names iv_web_rule.
    missingId: {
      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown before any
      // child lookup.
      ConstraintLayout clWebRootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_web_title;
      ConstraintLayout clWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (clWebTitle == null) {
        break missingId;
      }

      id = R.id.clockInBottomView;
      ClockInBottomView clockInBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clockInBottomView == null) {
        break missingId;
      }

      id = R.id.iv_web_back;
      ImageView ivWebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebBack == null) {
        break missingId;
      }

      id = R.id.iv_web_rule;
      ImageView ivWebRule = ViewBindings.findChildViewById(rootView, id);
      if (ivWebRule == null) {
        break missingId;
      }

      id = R.id.iv_web_share;
      ImageView ivWebShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWebShare == null) {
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
      LollipopFixedX5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityX5WebViewNoTitleBinding((ConstraintLayout) rootView, clWebRootLayout,
          clWebTitle, clockInBottomView, ivWebBack, ivWebRule, ivWebShare, multiStateLayout,
          tvWebRight, tvWebTitle, webView);
    }
    // getResourceName gives the package:type/entry form of the id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
