/*
 * Holds typed references to the recommended-goods layout: a ConstraintLayout root with a rounded
 * image and a RecyclerView grid. Both inflate overloads end in bind, which looks up each required
 * child by ID and either builds the binding or throws. Because the constructor is private, every
 * instance has all three views non-null.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;
import com.evdetix.app.mall.R;

public final class MallViewRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRecommend;

  @NonNull
  public final RecyclerView layGrid;

  private MallViewRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRecommend, @NonNull RecyclerView layGrid) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.layGrid = layGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the detached root; a given parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, since the view
    // is added to it here.
    View root = inflater.inflate(R.layout.mall_view_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on a break the message names the first
    // view not found: with the image present but no grid, it reports layGrid.
    missingId: {
      id = R.id.ivRecommend;
      RoundedImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.layGrid;
      RecyclerView layGrid = ViewBindings.findChildViewById(rootView, id);
      if (layGrid == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new MallViewRecommendGoodsBinding((ConstraintLayout) rootView, ivRecommend, layGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
