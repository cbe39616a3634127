/*
 * Wraps the item_select_color layout, whose root is a single ShapeTextView. Both inflate overloads
 * pass the inflated root to bind, which needs no ID lookups because the only exposed view is the
 * root itself.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemSelectColorBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView stvShareColor;

  private ItemSelectColorBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView stvShareColor) {
    this.rootView = rootView;
    this.stvShareColor = stvShareColor;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it. The attach, when asked
    // for, happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stvShareColor and rootView refer to the same view; the cast throws ClassCastException if the
    // root is not a ShapeTextView.
    ShapeTextView stvShareColor = (ShapeTextView) rootView;

    return new ItemSelectColorBinding((ShapeTextView) rootView, stvShareColor);
  }
}
