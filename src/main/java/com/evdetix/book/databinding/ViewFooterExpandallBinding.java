/*
 * Wraps the view_footer_expandall layout, exposing only its LinearLayout root. inflate builds the
 * tree, and bind checks for null and casts without looking up any children.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;

public final class ViewFooterExpandallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFooterExpandallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterExpandallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterExpandallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the flag below decides whether
    // to add it to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.view_footer_expandall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterExpandallBinding bind(@NonNull View rootView) {
    // With no child lookups, this test and the LinearLayout cast are the only checks. A root of
    // another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFooterExpandallBinding((LinearLayout) rootView);
  }
}
