/*
 * Wraps the discover_tab_template_class layout, whose root view is itself a
 * DiscoverTabTemplateClassView, so this binding has no child fields to look up. inflate builds the
 * tree and bind only checks the root and casts it.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.DiscoverTabTemplateClassView;

public final class DiscoverTabTemplateClassBinding implements ViewBinding {
  @NonNull
  private final DiscoverTabTemplateClassView rootView;

  private DiscoverTabTemplateClassBinding(@NonNull DiscoverTabTemplateClassView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoverTabTemplateClassView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is returned, then attaches it by hand only when
    // asked.
    View root = inflater.inflate(R.layout.discover_tab_template_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateClassBinding bind(@NonNull View rootView) {
    // Rejects null here; otherwise the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DiscoverTabTemplateClassView.
    return new DiscoverTabTemplateClassBinding((DiscoverTabTemplateClassView) rootView);
  }
}
