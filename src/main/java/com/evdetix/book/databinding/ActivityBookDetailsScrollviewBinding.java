/*
 * Binds the activity_book_details_scrollview layout, whose only named view is its NestedScrollView
 * root. The binding therefore does no id lookups and can never report a missing id.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;

public final class ActivityBookDetailsScrollviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the same object that getRoot() returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivityBookDetailsScrollviewBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailsScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailsScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_details_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailsScrollviewBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup would fail first. A null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference is cast for both fields, so a root of another type fails here with
    // ClassCastException.
    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

    return new ActivityBookDetailsScrollviewBinding((NestedScrollView) rootView, nestedScrollView);
  }
}
