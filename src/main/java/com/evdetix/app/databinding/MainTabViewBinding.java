/*
 * Finds and holds three child views of the main_tab_view layout, whose root is a FrameLayout. The
 * inflate overloads build the tree and pass the root to bind, which looks up each child by id in
 * order and throws at the first one missing. A binding is only built once all three are found.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShadowContainer;
import com.lxj.androidktx.widget.ShapeTextView;

public final class MainTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a ShadowContainer from lib_common, so the layout element with this id must be of that
   * type.
   */
  @NonNull
  public final ShadowContainer cvDiscoverTemplate;

  @NonNull
  public final ImageView icon;

  /**
   * Uses the ShapeTextView from the androidktx widget package, not the lib_common ShapeTextView
   * used by other bindings here, so it must match that class in the layout.
   */
  @NonNull
  public final ShapeTextView text;

  private MainTabViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowContainer cvDiscoverTemplate, @NonNull ImageView icon,
      @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.cvDiscoverTemplate = cvDiscoverTemplate;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each search so that a break leaves it naming the missing view; with
      // icon absent, id ends as R.id.icon.
      id = R.id.cvDiscoverTemplate;
      ShadowContainer cvDiscoverTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscoverTemplate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      ShapeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the tab layout's root has another type.
      return new MainTabViewBinding((FrameLayout) rootView, cvDiscoverTemplate, icon, text);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
