/*
 * Wraps the layout_shadow layout, whose whole content is a single GradientImageView root. The
 * binding therefore exposes no child fields, and bind only checks for null and casts.
 */
package com.evdetix.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.lib_base.R;
import com.evdetix.lib_common.view.GradientImageView;

public final class LayoutShadowBinding implements ViewBinding {
  @NonNull
  private final GradientImageView rootView;

  private LayoutShadowBinding(@NonNull GradientImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GradientImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the GradientImageView root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_shadow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShadowBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard against a null root. The message
    // holds just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a GradientImageView.
    return new LayoutShadowBinding((GradientImageView) rootView);
  }
}
