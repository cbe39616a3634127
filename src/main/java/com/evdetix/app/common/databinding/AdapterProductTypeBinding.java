/*
 * Binds the product-type layout, whose root is a single ShapeTextView with no children. inflate
 * builds the view and hands it to bind, which checks for null, casts the root and wraps it for
 * getRoot.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class AdapterProductTypeBinding implements ViewBinding {
  private final ShapeTextView rootView;

  private AdapterProductTypeBinding(ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShapeTextView getRoot() {
    return rootView;
  }

  public static AdapterProductTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterProductTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; a null parent in
    // that case throws.
    View root = inflater.inflate(R.layout.adapter_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterProductTypeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeTextView.
    ShapeTextView view = (ShapeTextView) rootView;
    return new AdapterProductTypeBinding((ShapeTextView) view);
  }
}
