/*
 * Gives typed access to the six required views of the goods_xbanner_item_image2_video layout, a
 * FrameLayout root with two ConstraintLayout image areas, two ImageViews, an inner FrameLayout and
 * a VideoControllerView. inflate builds the view tree and hands it to bind; bind finds every view
 * by id in a fixed order and throws for the first one that is absent.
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

public final class GoodsXbannerItemImage2VideoBinding implements ViewBinding {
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
   * A child FrameLayout with the id root; it is a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final VideoControllerView videoControllerView;

  /**
   * Takes the views already resolved by bind; no lookup or null check happens here.
   */
  private GoodsXbannerItemImage2VideoBinding(@NonNull FrameLayout rootView,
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
  public static GoodsXbannerItemImage2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsXbannerItemImage2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the binding alone decides whether to call addView; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.goods_xbanner_item_image2_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsXbannerItemImage2VideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends either in a return or, through break, in the throw below, with id set to the
    // id that failed.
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

      // R.id.root is looked up among the children, so a match on rootView itself would not count.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.video_controller_view;
      VideoControllerView videoControllerView = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose top element is another type throws
      // ClassCastException here.
      return new GoodsXbannerItemImage2VideoBinding((FrameLayout) rootView, clImage, clViewAdjust,
          imageView, imageViewAdjust, root, videoControllerView);
    }
    // Reads the resource name only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
