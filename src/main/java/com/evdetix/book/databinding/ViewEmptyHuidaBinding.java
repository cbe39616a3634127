/*
 * Wraps the view_empty_huida layout, whose FrameLayout root is the only view it exposes. inflate
 * builds the tree, and bind only checks for null and casts.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;

public final class ViewEmptyHuidaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewEmptyHuidaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyHuidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyHuidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. attachToParent then adds it
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_huida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyHuidaBinding bind(@NonNull View rootView) {
    // No ID lookups happen here, so this null test and the FrameLayout cast below are the only
    // checks. A root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyHuidaBinding((FrameLayout) rootView);
  }
}
