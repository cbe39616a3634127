/*
 * Binds the discover_template_two layout, whose whole tree is a single NoScrollRecyclerView, so
 * the binding exposes just that root; inflate creates it and bind null-checks and casts it before
 * wrapping.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.common.ui.weigets.NoScrollRecyclerView;
import com.evdetix.app.mall.R;

public final class DiscoverTemplateTwoBinding implements ViewBinding {
  @NonNull
  private final NoScrollRecyclerView rootView;

  private DiscoverTemplateTwoBinding(@NonNull NoScrollRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoScrollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag below does, so true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.discover_template_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplateTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type throws ClassCastException at this cast.
    return new DiscoverTemplateTwoBinding((NoScrollRecyclerView) rootView);
  }
}
