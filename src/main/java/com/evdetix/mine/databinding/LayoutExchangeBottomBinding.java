/*
 * Binds layout_exchange_bottom, a layout made of a single ShapeTextView. bind checks for null and
 * casts the root, so getRoot and btnRedeem return the same view.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class LayoutExchangeBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView btnRedeem;

  private LayoutExchangeBottomBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView btnRedeem) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exchange_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeBottomBinding bind(@NonNull View rootView) {
    // Without an id lookup, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself; a root of another class fails this cast.
    ShapeTextView btnRedeem = (ShapeTextView) rootView;

    return new LayoutExchangeBottomBinding((ShapeTextView) rootView, btnRedeem);
  }
}
