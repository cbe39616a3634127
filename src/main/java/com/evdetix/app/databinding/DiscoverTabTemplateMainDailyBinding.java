/*
 * Binds the discover_tab_template_main_daily layout, whose root is itself a MainDailyColumnView
 * and the only view exposed. bind only checks the root for null and casts it, with no child
 * lookups, and both inflate methods end in bind.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.MainDailyColumnView;

public final class DiscoverTabTemplateMainDailyBinding implements ViewBinding {
  @NonNull
  private final MainDailyColumnView rootView;

  private DiscoverTabTemplateMainDailyBinding(@NonNull MainDailyColumnView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MainDailyColumnView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateMainDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateMainDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.discover_tab_template_main_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateMainDailyBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so null is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new DiscoverTabTemplateMainDailyBinding((MainDailyColumnView) rootView);
  }
}
