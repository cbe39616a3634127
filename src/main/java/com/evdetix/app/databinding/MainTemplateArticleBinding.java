/*
 * Binds the main_template_article layout, whose root is a MainTemplateArticleView. bind casts the
 * root and wraps it, with no child lookups, so getRoot is the only access it offers.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.MainTemplateArticleView;

/**
 * Holds just the root, so any inner views must be reached through MainTemplateArticleView.
 */
public final class MainTemplateArticleBinding implements ViewBinding {
  @NonNull
  private final MainTemplateArticleView rootView;

  private MainTemplateArticleBinding(@NonNull MainTemplateArticleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MainTemplateArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_template_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateArticleBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null root would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a MainTemplateArticleView.
    return new MainTemplateArticleBinding((MainTemplateArticleView) rootView);
  }
}
