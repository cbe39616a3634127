/*
 * Binds the view_corner_mark_image layout, exposing its ConstraintLayout root and five children: a
 * ProductCornerMarkView, three image views and a ShapeTextView. inflate creates the tree and hands
 * it to bind, which looks up all five before the private constructor runs, so every field of an
 * instance is non-null.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.ProductCornerMarkView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewCornerMarkImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductCornerMarkView cornerMark;

  @NonNull
  public final AppCompatImageView ivFree;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivRanking;

  @NonNull
  public final ShapeTextView stvRanking;

  /**
   * Private; reachable only from bind once its five null checks have passed.
   */
  private ViewCornerMarkImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductCornerMarkView cornerMark, @NonNull AppCompatImageView ivFree,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivRanking,
      @NonNull ShapeTextView stvRanking) {
    this.rootView = rootView;
    this.cornerMark = cornerMark;
    this.ivFree = ivFree;
    this.ivImg = ivImg;
    this.ivRanking = ivRanking;
    this.stvRanking = stvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCornerMarkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCornerMarkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the third argument keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.view_corner_mark_image, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCornerMarkImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error message below.
    int id;
    // Checks run cornerMark, ivFree, ivImg, ivRanking, stvRanking; for instance, with ivRanking
    // missing, cornerMark through ivImg are found, the block breaks at ivRanking and stvRanking is
    // never looked up.
    missingId: {
      id = R.id.cornerMark;
      ProductCornerMarkView cornerMark = ViewBindings.findChildViewById(rootView, id);
      if (cornerMark == null) {
        break missingId;
      }

      id = R.id.ivFree;
      AppCompatImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivRanking;
      AppCompatImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.stvRanking;
      ShapeTextView stvRanking = ViewBindings.findChildViewById(rootView, id);
      if (stvRanking == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new ViewCornerMarkImageBinding((ConstraintLayout) rootView, cornerMark, ivFree, ivImg,
          ivRanking, stvRanking);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
