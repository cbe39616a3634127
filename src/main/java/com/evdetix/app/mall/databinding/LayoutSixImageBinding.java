/*
 * Wraps the layout_six_image layout, whose root is a LinearLayout. The root is also exposed as
 * llContentView. Callers inflate a new tree or pass an existing one to bind. bind looks up no
 * children, so it never fails on a missing ID.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.mall.R;

public final class LayoutSixImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentView;

  private LayoutSixImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentView) {
    this.rootView = rootView;
    this.llContentView = llContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSixImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSixImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_six_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSixImageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is caught here with a
    // plain message instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the content view itself. llContentView and rootView hold the same object,
    // so children added through either one land in the same container. A root of any other type
    // fails this cast.
    LinearLayout llContentView = (LinearLayout) rootView;

    return new LayoutSixImageBinding((LinearLayout) rootView, llContentView);
  }
}
