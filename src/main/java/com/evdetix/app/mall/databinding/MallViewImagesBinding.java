/*
 * Wraps mall_view_images, whose root LinearLayoutCompat is the only view bound. bind looks up no
 * children, so rootLayout and the public rootView field refer to the same object, and getRoot
 * returns that object as well.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.mall.R;

public final class MallViewImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat rootView;

  private MallViewImagesBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallViewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes layout params from parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mall_view_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewImagesBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any type other than
    // LinearLayoutCompat.
    LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

    return new MallViewImagesBinding((LinearLayoutCompat) rootView, rootView2);
  }
}
