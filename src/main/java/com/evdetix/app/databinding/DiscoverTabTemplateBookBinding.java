/*
 * Wraps a layout whose root is the custom DiscoverTabTemplateBookView and exposes only that root,
 * with no child fields. inflate builds the view from its layout resource and adds it to a parent
 * on request. bind then casts it to the custom type.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.DiscoverTabTemplateBookView;

public final class DiscoverTabTemplateBookBinding implements ViewBinding {
  @NonNull
  private final DiscoverTabTemplateBookView rootView;

  private DiscoverTabTemplateBookBinding(@NonNull DiscoverTabTemplateBookView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoverTabTemplateBookView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_tab_template_book, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateBookBinding bind(@NonNull View rootView) {
    // Only null is checked here; a root of any other type fails with a ClassCastException in the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoverTabTemplateBookBinding((DiscoverTabTemplateBookView) rootView);
  }
}
