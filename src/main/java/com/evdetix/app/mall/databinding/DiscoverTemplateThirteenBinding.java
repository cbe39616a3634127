/*
 * Binds the discover_template_thirteen layout, whose root view is a DiscoverTemplate13, so the
 * binding keeps only that root and has no child fields; inflate creates the tree and passes it to
 * bind, which null-checks and casts it.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.view.weigets.DiscoverTemplate13;

public final class DiscoverTemplateThirteenBinding implements ViewBinding {
  @NonNull
  private final DiscoverTemplate13 rootView;

  private DiscoverTemplateThirteenBinding(@NonNull DiscoverTemplate13 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoverTemplate13 getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplateThirteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplateThirteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent does that after inflation, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_template_thirteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplateThirteenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a DiscoverTemplate13, this cast throws ClassCastException.
    return new DiscoverTemplateThirteenBinding((DiscoverTemplate13) rootView);
  }
}
