/*
 * Binds the activity_web_view_test layout, whose root is a LinearLayout, to typed fields for a
 * frame container, a title text and two web views. inflate builds the tree and hands it to bind,
 * which resolves each child by ID and throws on the first one it cannot find. The root is exposed
 * twice, once through getRoot and once through the public main field.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.mine.R;

public final class ActivityWebViewTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout is bound here, so the layout must declare this ID on a FrameLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout addFragment;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LollipopFixedWebView webView;

  @NonNull
  public final LollipopFixedWebView webView2;

  private ActivityWebViewTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addFragment, @NonNull LinearLayout main, @NonNull TextView textTitle,
      @NonNull LollipopFixedWebView webView, @NonNull LollipopFixedWebView webView2) {
    this.rootView = rootView;
    this.addFragment = addFragment;
    this.main = main;
    this.textTitle = textTitle;
    this.webView = webView;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the view is done separately below so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_web_view_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_fragment;
      FrameLayout addFragment = ViewBindings.findChildViewById(rootView, id);
      if (addFragment == null) {
        break missingId;
      }

      // main is the root view itself, so it is taken by a cast rather than a child lookup, cannot
      // be missing, and needs no null check or id update.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both web views share one type; only their IDs keep them apart, so swapping the IDs in the
      // layout would swap the fields without any error.
      id = R.id.web_view2;
      LollipopFixedWebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      return new ActivityWebViewTestBinding((LinearLayout) rootView, addFragment, main, textTitle,
          webView, webView2);
    }
    // Reports the resource name of whichever of the four checked IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
