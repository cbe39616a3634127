/*
 * Binds the selection item layout, exposing its two containers, four images, hint row, two buttons
 * and four text views as public fields. inflate creates the tree and passes its root to bind. bind
 * looks up all thirteen children in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first missing id. Fields are fixed
 * after construction, so one binding always refers to the views of a single inflated tree.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class MainTemplateSelectionViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivImgCover;

  @NonNull
  public final AppCompatImageView ivImgLabel;

  @NonNull
  public final AppCompatImageView ivStarImg;

  @NonNull
  public final LinearLayoutCompat llHint;

  @NonNull
  public final ShapeTextView stvChangeAnotherOne;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final AppCompatTextView tvStarSubTitle;

  @NonNull
  public final AppCompatTextView tvStarTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor; bind is the only caller, and it passes views already proven non-null.
   */
  private MainTemplateSelectionViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentView, @NonNull ConstraintLayout clGoods,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivImgCover,
      @NonNull AppCompatImageView ivImgLabel, @NonNull AppCompatImageView ivStarImg,
      @NonNull LinearLayoutCompat llHint, @NonNull ShapeTextView stvChangeAnotherOne,
      @NonNull ShapeTextView stvPay, @NonNull AppCompatTextView tvStarSubTitle,
      @NonNull AppCompatTextView tvStarTitle, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContentView = clContentView;
    this.clGoods = clGoods;
    this.ivImg = ivImg;
    this.ivImgCover = ivImgCover;
    this.ivImgLabel = ivImgLabel;
    this.ivStarImg = ivStarImg;
    this.llHint = llHint;
    this.stvChangeAnotherOne = stvChangeAnotherOne;
    this.stvPay = stvPay;
    this.tvStarSubTitle = tvStarSubTitle;
    this.tvStarTitle = tvStarTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateSelectionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that will place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateSelectionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that only the addView below can attach the view; a true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.main_template_selection_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateSelectionViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the ranking item binding, the root is not one of the checked views; only its
      // children are searched, starting with this one.
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.clGoods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.ivImg;
      // Each lookup assigns id before searching, so a break always leaves id equal to the view
      // that was not found.
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivImgCover;
      AppCompatImageView ivImgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      id = R.id.ivImgLabel;
      AppCompatImageView ivImgLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLabel == null) {
        break missingId;
      }

      id = R.id.ivStarImg;
      AppCompatImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayoutCompat llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.stvChangeAnotherOne;
      ShapeTextView stvChangeAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (stvChangeAnotherOne == null) {
        break missingId;
      }

      id = R.id.stvPay;
      ShapeTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.tvStarSubTitle;
      AppCompatTextView tvStarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvStarTitle;
      AppCompatTextView tvStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This is the last of the thirteen checks; reaching the return below means every child was
      // found.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of the wrong type with every child
      // present throws ClassCastException here rather than the missing-view error.
      return new MainTemplateSelectionViewItemBinding((ConstraintLayout) rootView, clContentView,
          clGoods, ivImg, ivImgCover, ivImgLabel, ivStarImg, llHint, stvChangeAnotherOne, stvPay,
          tvStarSubTitle, tvStarTitle, tvSubTitle, tvTitle);
    }
    // Builds the message from the resource name. For instance, if ivImg and tvTitle are both
    // absent, the third check breaks first and only ivImg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
