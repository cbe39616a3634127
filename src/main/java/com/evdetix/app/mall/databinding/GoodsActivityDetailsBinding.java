/*
 * Binds the goods_activity_details layout: a ConstraintLayout root holding a BottomControllerView,
 * a FrameLayout container and a plain View. bind looks the three up by id in that order and builds
 * the binding only if all are present; otherwise it throws with the name of the first absent id.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.view.weigets.BottomControllerView;

public final class GoodsActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomControllerView controllerView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed only as View, so a view of any type under R.id.viewLine passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private GoodsActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomControllerView controllerView, @NonNull FrameLayout flContainer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.controllerView = controllerView;
    this.flContainer = flContainer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attachment follows the flag, and true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.goods_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // A break at any check jumps to the error path with id still set; e.g. if flContainer is
    // absent, controllerView is found, id becomes R.id.flContainer, and viewLine is never looked
    // up.
    missingId: {
      id = R.id.controllerView;
      BottomControllerView controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new GoodsActivityDetailsBinding((ConstraintLayout) rootView, controllerView,
          flContainer, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
