/*
 * Binds the view_live_pendant_layout layout, whose root is a ShapeConstraintLayout containing one
 * LivePendantView, to typed fields; inflate builds the views, and bind checks for that child,
 * throwing if it is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.LivePendantView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ViewLivePendantLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The only child exposed; bind fails with NullPointerException if no descendant of the root has
   * id iv_live_pendant.
   */
  @NonNull
  public final LivePendantView ivLivePendant;

  private ViewLivePendantLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LivePendantView ivLivePendant) {
    this.rootView = rootView;
    this.ivLivePendant = ivLivePendant;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent, when given, only supplies
    // layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.view_live_pendant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePendantLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_live_pendant;
      LivePendantView ivLivePendant = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePendant == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so a layout whose root has another class throws
      // ClassCastException even though the child was found.
      return new ViewLivePendantLayoutBinding((ShapeConstraintLayout) rootView, ivLivePendant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
