/*
 * Binds the dialog_intensive_layout: a LinearLayout root containing a plain View and a
 * LollipopFixedWebView, each exposed as a final field. inflate creates the view tree and passes
 * its root to bind. bind checks v_grayBar and then webView, returning the binding only when both
 * exist and otherwise throwing with the absent id's resource name.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.LollipopFixedWebView;

public final class DialogIntensiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vGrayBar;

  /**
   * Only the view reference is kept. bind sets no URL or settings on it, so loading content is
   * left to whoever holds the binding.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  private DialogIntensiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull View vGrayBar,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.vGrayBar = vGrayBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntensiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntensiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because the view is added
    // by addView below. With a null parent and a true flag, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_intensive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntensiveLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.v_grayBar;
      View vGrayBar = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBar == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogIntensiveLayoutBinding((LinearLayout) rootView, vGrayBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
