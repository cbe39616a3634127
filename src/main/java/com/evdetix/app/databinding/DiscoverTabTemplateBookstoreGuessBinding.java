/*
 * Wraps a layout whose root is the custom DiscoverTabTemplateBookstoreGuessView; no child views
 * are looked up, so the binding holds just that root. inflate creates it from the layout resource
 * and optionally adds it to a parent. bind checks the root for null and casts it.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.DiscoverTabTemplateBookstoreGuessView;

public final class DiscoverTabTemplateBookstoreGuessBinding implements ViewBinding {
  @NonNull
  private final DiscoverTabTemplateBookstoreGuessView rootView;

  private DiscoverTabTemplateBookstoreGuessBinding(
      @NonNull DiscoverTabTemplateBookstoreGuessView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DiscoverTabTemplateBookstoreGuessView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateBookstoreGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateBookstoreGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, so bind receives the custom root rather than
    // the parent.
    View root = inflater.inflate(R.layout.discover_tab_template_bookstore_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateBookstoreGuessBinding bind(@NonNull View rootView) {
    // Nothing beyond null is checked; a root of another type fails with a ClassCastException in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoverTabTemplateBookstoreGuessBinding((DiscoverTabTemplateBookstoreGuessView) rootView);
  }
}
