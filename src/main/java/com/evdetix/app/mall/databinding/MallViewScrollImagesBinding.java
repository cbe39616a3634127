/*
 * Holds typed references to the scroll-images layout: a LinearLayoutCompat root, a rounded title
 * image and a RecyclerView. Both inflate overloads finish in bind, which finds each required child
 * by ID and builds the binding or throws. The private constructor means every instance carries all
 * views non-null.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;
import com.evdetix.app.mall.R;

public final class MallViewScrollImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private MallViewScrollImagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewScrollImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewScrollImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the root alone; when attachToParent is true, parent must be
    // non-null because it is added to parent by hand.
    View root = inflater.inflate(R.layout.mall_view_scroll_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewScrollImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view: with ivTitle found
    // and no recyclerView, the message names recyclerView.
    missingId: {
      id = R.id.ivTitle;
      RoundedImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new MallViewScrollImagesBinding((LinearLayoutCompat) rootView, ivTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
