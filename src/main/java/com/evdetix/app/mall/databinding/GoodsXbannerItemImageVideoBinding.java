/*
 * Gives typed access to the views of the goods_xbanner_item_image_video layout: two
 * ConstraintLayouts, two ImageViews, an inner FrameLayout and a VideoControllerView inside a
 * FrameLayout root. inflate delegates to bind, and bind checks for each view in the order the
 * fields are declared, so a failure always reports the earliest missing one. The resulting object
 * only holds references; it sets no view state.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_base.view.VideoControllerView;

public final class GoodsXbannerItemImageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clViewAdjust;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewAdjust;

  /**
   * Separate from rootView: this is the descendant whose id is root, while getRoot returns the
   * top-level FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final VideoControllerView videoControllerView;

  /**
   * Private; bind is the only path that builds an instance, and it passes each argument only after
   * checking it is non-null.
   */
  private GoodsXbannerItemImageVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clViewAdjust,
      @NonNull ImageView imageView, @NonNull ImageView imageViewAdjust,
      @NonNull FrameLayout root, @NonNull VideoControllerView videoControllerView) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clViewAdjust = clViewAdjust;
    this.imageView = imageView;
    this.imageViewAdjust = imageViewAdjust;
    this.root = root;
    this.videoControllerView = videoControllerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsXbannerItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsXbannerItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root even though attachToRoot is
    // false, so the layout_* attributes are kept when a parent is given.
    View root = inflater.inflate(R.layout.goods_xbanner_item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsXbannerItemImageVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if image_view is absent, the first two lookups succeed, id is R.id.image_view
    // when the break runs, and the exception names that id.
    missingId: {
      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cl_view_adjust;
      ConstraintLayout clViewAdjust = ViewBindings.findChildViewById(rootView, id);
      if (clViewAdjust == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_adjust;
      ImageView imageViewAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjust == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Checked last; if it is the only view missing, the three-argument inflate has already
      // attached the root to parent before this throws.
      id = R.id.video_controller_view;
      VideoControllerView videoControllerView = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerView == null) {
        break missingId;
      }

      return new GoodsXbannerItemImageVideoBinding((FrameLayout) rootView, clImage, clViewAdjust,
          imageView, imageViewAdjust, root, videoControllerView);
    }
    // Converts the id to its package:type/name form before it is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
