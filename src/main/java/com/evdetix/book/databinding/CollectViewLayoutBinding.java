/*
 * Wraps the collect_view_layout root as a ConstraintLayout without looking up any children, so the
 * binding exposes only getRoot. inflate builds the view and passes it to bind, which checks the
 * view for null and casts it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;

public final class CollectViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CollectViewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectViewLayoutBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView. A non-null view that is
    // not a ConstraintLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CollectViewLayoutBinding((ConstraintLayout) rootView);
  }
}
