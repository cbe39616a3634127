/*
 * Binds the discover_template_ten layout, whose root view is itself a DiscoverTemplate10, so the
 * binding holds that root alone and exposes no child fields; inflate builds the tree and hands it
 * to bind, which checks and casts the root.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.view.weigets.DiscoverTemplate10;

public final class DiscoverTemplateTenBinding implements ViewBinding {
  @NonNull
  private final DiscoverTemplate10 rootView;

  private DiscoverTemplateTenBinding(@NonNull DiscoverTemplate10 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoverTemplate10 getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplateTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplateTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below by the flag, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.discover_template_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplateTenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than DiscoverTemplate10 throws ClassCastException here.
    return new DiscoverTemplateTenBinding((DiscoverTemplate10) rootView);
  }
}
