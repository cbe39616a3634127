/*
 * Binds the practice_detail_head_view_layout resource, whose binding exposes only its
 * ConstraintLayout root and no child fields. inflate builds the tree, and bind wraps it without
 * any ID lookups.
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

@SuppressWarnings("CanBeFinal")
public final class PracticeDetailHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PracticeDetailHeadViewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeDetailHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeDetailHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.practice_detail_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeDetailHeadViewLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here explicitly. With no
    // child lookups, the only other failure is the cast, which requires a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PracticeDetailHeadViewLayoutBinding((ConstraintLayout) rootView);
  }
}
