/*
 * Binds a layout whose root element is itself a TitleView. The root and the titleView field
 * therefore refer to the same object, and bind needs no child lookups.
 */
package com.evdetix.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.lib_base.R;
import com.evdetix.lib_common.view.TitleView;

public final class ActivityBaseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TitleView rootView;

  @NonNull
  public final TitleView titleView;

  private ActivityBaseTitleLayoutBinding(@NonNull TitleView rootView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Passing true for attachToParent requires a non-null parent, which then
    // receives the title view as a new child.
    View root = inflater.inflate(R.layout.activity_base_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup touches rootView before the cast, unlike in
    // bindings that search for children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    TitleView titleView = (TitleView) rootView;

    return new ActivityBaseTitleLayoutBinding((TitleView) rootView, titleView);
  }
}
