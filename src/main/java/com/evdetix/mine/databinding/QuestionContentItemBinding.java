/*
 * Binds the question_content_item layout, a ConstraintLayout with an ImageView and a TextView,
 * into final fields. bind looks up the two children, whose ids use underscores while the fields
 * use camel case, and throws a NullPointerException naming the first one not found.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

/**
 * 问题内容项视图绑定类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 使用ConstraintLayout作为根布局
 * 3. 包含箭头图标和内容文本
 */
public final class QuestionContentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the cast input view, so getRoot returns the same object
   * that was inflated or passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineArrows;

  @NonNull
  public final TextView tvMineContent;

  private QuestionContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineArrows, @NonNull TextView tvMineContent) {
    this.rootView = rootView;
    this.ivMineArrows = ivMineArrows;
    this.tvMineContent = tvMineContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind always gets the new root even when
   * attachToParent is true.
   */
  @NonNull
  public static QuestionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mine_arrows;
      ImageView ivMineArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMineArrows == null) {
        break missingId;
      }

      id = R.id.tv_mine_content;
      TextView tvMineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMineContent == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups succeed; a root of another type then throws
      // ClassCastException.
      return new QuestionContentItemBinding((ConstraintLayout) rootView, ivMineArrows,
          tvMineContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
