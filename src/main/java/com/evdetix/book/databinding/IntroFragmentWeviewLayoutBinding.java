/*
 * Wraps the intro_fragment_weview_layout layout in a binding without any child lookups, because
 * the layout's root is itself a LollipopFixedWebView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind casts that root and stores it as both rootView (returned by
 * getRoot) and webView, so the two fields always hold the same object.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.LollipopFixedWebView;

public final class IntroFragmentWeviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LollipopFixedWebView rootView;

  @NonNull
  public final LollipopFixedWebView webView;

  private IntroFragmentWeviewLayoutBinding(@NonNull LollipopFixedWebView rootView,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LollipopFixedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFragmentWeviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentWeviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_fragment_weview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentWeviewLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the bare message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LollipopFixedWebView throws ClassCastException here.
    LollipopFixedWebView webView = (LollipopFixedWebView) rootView;

    return new IntroFragmentWeviewLayoutBinding((LollipopFixedWebView) rootView, webView);
  }
}
