/*
 * Binds the popup_video_intro layout, rooted at a LinearLayout, to fields for a down arrow, a top
 * row, three text views and an OpenOrCloseWebView. Either inflate method leads to bind, which
 * looks up all six children in declaration order. If one is absent, bind throws a
 * NullPointerException naming the first absent id, so holders of a binding can use every field
 * without null checks. A root that is not a LinearLayout fails the final cast.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;

public final class PopupVideoIntroBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OpenOrCloseWebView webview;

  private PopupVideoIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull LinearLayout llTop, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView tvContent, @NonNull OpenOrCloseWebView webview) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llTop = llTop;
    this.subtitle = subtitle;
    this.title = title;
    this.tvContent = tvContent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params; the caller decides where it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that root is the layout's own root view. Passing true
    // would make inflate return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.popup_video_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoIntroBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so that a failure can be reported after leaving the
    // labelled block.
    int id;
    missingId: {
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The subtitle and title lookups run in this order, so a layout without either one reports
      // subtitle first.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.webview;
      // OpenOrCloseWebView is a project widget; here it only has to exist under this id.
      OpenOrCloseWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new PopupVideoIntroBinding((LinearLayout) rootView, ivDown, llTop, subtitle, title,
          tvContent, webview);
    }
    // Converts the int id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
