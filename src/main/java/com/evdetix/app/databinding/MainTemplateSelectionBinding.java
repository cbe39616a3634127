/*
 * Binds the selection layout, whose root is itself a MainTemplateSelectionView, and exposes it
 * only through getRoot because no child views are looked up. inflate builds the tree and hands it
 * to bind, which only null-checks and casts the root.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.MainTemplateSelectionView;

public final class MainTemplateSelectionBinding implements ViewBinding {
  @NonNull
  private final MainTemplateSelectionView rootView;

  private MainTemplateSelectionBinding(@NonNull MainTemplateSelectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MainTemplateSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching happens only through addView, so a true flag with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_template_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateSelectionBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. The cast
    // below throws ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainTemplateSelectionBinding((MainTemplateSelectionView) rootView);
  }
}
