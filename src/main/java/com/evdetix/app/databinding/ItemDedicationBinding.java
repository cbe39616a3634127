/*
 * Wraps the item_dedication layout, whose root is itself the ShapeTextView being bound, so no
 * child lookups take place and both stored references point to the same view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemDedicationBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView textMessage;

  private ItemDedicationBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dedication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDedicationBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods here, this one checks for null itself and throws a
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    ShapeTextView textMessage = (ShapeTextView) rootView;

    return new ItemDedicationBinding((ShapeTextView) rootView, textMessage);
  }
}
