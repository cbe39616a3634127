/*
 * Binds the item_read_style layout, whose only view is its root CircleImageView. The root and
 * ivStyle are the same object, so bind does no child lookups and has no missing-view error path.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.image.CircleImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView ivStyle;

  private ItemReadStyleBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView ivStyle) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the CircleImageView itself is returned. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-ID path that the other bindings use,
    // because the only view is the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CircleImageView ivStyle = (CircleImageView) rootView;

    return new ItemReadStyleBinding((CircleImageView) rootView, ivStyle);
  }
}
