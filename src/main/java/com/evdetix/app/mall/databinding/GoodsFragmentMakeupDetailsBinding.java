/*
 * Wraps the makeup-details fragment layout, whose only bound view is its ConstraintLayout root.
 * Both inflate overloads pass that root to bind, which looks up no children.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.mall.R;

public final class GoodsFragmentMakeupDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GoodsFragmentMakeupDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentMakeupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentMakeupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.goods_fragment_makeup_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentMakeupDetailsBinding bind(@NonNull View rootView) {
    // A null view fails here with an exception naming the parameter; a non-null view that is not a
    // ConstraintLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoodsFragmentMakeupDetailsBinding((ConstraintLayout) rootView);
  }
}
