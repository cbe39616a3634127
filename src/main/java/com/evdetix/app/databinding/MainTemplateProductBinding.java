/*
 * Binds the main_template_product layout, whose root is a MainTemplateProductView. bind casts and
 * wraps that root with no child lookups, and getRoot returns it unchanged.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.MainTemplateProductView;

public final class MainTemplateProductBinding implements ViewBinding {
  @NonNull
  private final MainTemplateProductView rootView;

  private MainTemplateProductBinding(@NonNull MainTemplateProductView rootView) {
    // The root is the only reference kept; inner views belong to MainTemplateProductView.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MainTemplateProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_template_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateProductBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would accept null and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a MainTemplateProductView.
    return new MainTemplateProductBinding((MainTemplateProductView) rootView);
  }
}
