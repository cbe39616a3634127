/*
 * Binds eight child views of the activity_capture layout to typed fields under a ConstraintLayout
 * root, including a SurfaceView, a ViewfinderView and two views typed only as View. inflate
 * creates the layout and passes its root to bind. bind looks up each child by ID in a fixed order
 * and throws, naming the first one that is absent; otherwise it builds the instance. Every field
 * of an instance is therefore non-null, clSurfaceView included, despite its nullable annotation.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.ViewfinderView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind throws if cl_surfaceView is absent, and it is the only caller of the constructor, so no
   * instance holds null here even though the parameter is marked nullable.
   */
  @Nullable
  @NonNull
  public final ConstraintLayout clSurfaceView;

  @NonNull
  public final ImageView ivCaptureBright;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final ViewfinderView scanView;

  @NonNull
  public final ShapeTextView stvCaptureQuery;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Typed as plain View, so any view class placed at this ID passes the lookup; code that needs
   * more than View methods must cast the field itself. The same applies to titleView.
   */
  @NonNull
  public final View titleCaptureViewBg;

  @NonNull
  public final View titleView;

  /**
   * Private; bind passes every argument only after its null check has passed.
   */
  private ActivityCaptureBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clSurfaceView, @NonNull ImageView ivCaptureBright,
      @NonNull MultiStateLayout multiStateLayout, @NonNull ViewfinderView scanView,
      @NonNull ShapeTextView stvCaptureQuery, @NonNull SurfaceView surfaceView,
      @NonNull View titleCaptureViewBg, @NonNull View titleView) {
    this.rootView = rootView;
    this.clSurfaceView = clSurfaceView;
    this.ivCaptureBright = ivCaptureBright;
    this.multiStateLayout = multiStateLayout;
    this.scanView = scanView;
    this.stvCaptureQuery = stvCaptureQuery;
    this.surfaceView = surfaceView;
    this.titleCaptureViewBg = titleCaptureViewBg;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Eight lookups run in the order below, starting with cl_surfaceView. When several views are
    // absent, only the first in this order is named in the error.
    missingId: {
      id = R.id.cl_surfaceView;
      ConstraintLayout clSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (clSurfaceView == null) {
        break missingId;
      }

      id = R.id.iv_capture_bright;
      ImageView ivCaptureBright = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureBright == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.scanView;
      ViewfinderView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.stv_capture_query;
      ShapeTextView stvCaptureQuery = ViewBindings.findChildViewById(rootView, id);
      if (stvCaptureQuery == null) {
        break missingId;
      }

      // The SurfaceView has its own ID, separate from the cl_surfaceView ConstraintLayout checked
      // first, so each must be present on its own.
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_capture_view_bg;
      View titleCaptureViewBg = ViewBindings.findChildViewById(rootView, id);
      if (titleCaptureViewBg == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all eight lookups succeed.
      return new ActivityCaptureBinding((ConstraintLayout) rootView, clSurfaceView, ivCaptureBright,
          multiStateLayout, scanView, stvCaptureQuery, surfaceView, titleCaptureViewBg, titleView);
    }
    // Reached only through a break; id is turned into a full name such as
    // com.evdetix.app:id/scanView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
