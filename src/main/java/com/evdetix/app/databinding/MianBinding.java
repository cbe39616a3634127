/*
 * Binds the mian layout, whose ConstraintLayout root has no bound children. inflate builds the
 * tree and bind casts the root into the binding, which getRoot then returns.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;

public final class MianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MianBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MianBinding bind(@NonNull View rootView) {
    // The only check bind makes; a root that is not a ConstraintLayout fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MianBinding((ConstraintLayout) rootView);
  }
}
