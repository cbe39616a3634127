/*
 * Binds the discover_tab_template_test layout, whose root view is itself a
 * DiscoverTabTemplateTestView, so the binding keeps no child references and only hands back that
 * root. Both inflate overloads end in bind, which just null-checks and casts the view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.DiscoverTabTemplateTestView;

public final class DiscoverTabTemplateTestBinding implements ViewBinding {
  @NonNull
  private final DiscoverTabTemplateTestView rootView;

  private DiscoverTabTemplateTestBinding(@NonNull DiscoverTabTemplateTestView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoverTabTemplateTestView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params for it, while false leaves attaching to
    // the next step.
    View root = inflater.inflate(R.layout.discover_tab_template_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new DiscoverTabTemplateTestBinding((DiscoverTabTemplateTestView) rootView);
  }
}
