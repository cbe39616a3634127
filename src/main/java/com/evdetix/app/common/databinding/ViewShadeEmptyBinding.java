/*
 * Wraps the view_shade_empty layout, holding its LinearLayoutCompat root, a GradientImageView and
 * a ShapeTextView. inflate builds the tree and defers to bind, which finds givShadow and then
 * stvEmpty and builds the binding only when both exist.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewShadeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GradientImageView givShadow;

  @NonNull
  public final ShapeTextView stvEmpty;

  private ViewShadeEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GradientImageView givShadow, @NonNull ShapeTextView stvEmpty) {
    this.rootView = rootView;
    this.givShadow = givShadow;
    this.stvEmpty = stvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShadeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShadeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately, so bind always gets the inflated layout root.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_shade_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShadeEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      id = R.id.givShadow;
      GradientImageView givShadow = ViewBindings.findChildViewById(rootView, id);
      if (givShadow == null) {
        break missingId;
      }

      id = R.id.stvEmpty;
      ShapeTextView stvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stvEmpty == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a LinearLayoutCompat
      // then fails with ClassCastException rather than the missing-view exception.
      return new ViewShadeEmptyBinding((LinearLayoutCompat) rootView, givShadow, stvEmpty);
    }
    // If givShadow is missing, stvEmpty is never searched and the message names R.id.givShadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
