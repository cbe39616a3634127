/*
 * Wraps the layout_live_header layout, which has no bound children, so bind only null-checks and
 * casts the root. One LinearLayout is stored twice: privately as root for getRoot, and publicly as
 * rootView.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;

public final class LayoutLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  private LayoutLiveHeaderBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the branch below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHeaderBinding bind(@NonNull View rootView) {
    // This check and the cast below are the only failure paths, because no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new LayoutLiveHeaderBinding((LinearLayout) rootView, rootView_);
  }
}
