/*
 * Binds the pop_private_book_shelf layout, whose root is a ConstraintLayout, to an object exposing
 * one ImageView and four TextViews. inflate builds the view tree and delegates to bind. bind
 * checks the five ids in declaration order and only then casts the root and constructs the
 * binding, so callers never see a partly bound instance. Unlike the ShadowContainer popups, the
 * root is kept only in the private field behind getRoot.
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
 * 私有书架弹窗ViewBinding类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 使用ConstraintLayout布局
 * 3. 包含弹窗常用功能视图
 */
public final class PopPrivateBookShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvRight;

  private PopPrivateBookShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopIcon, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvPopTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivPopIcon = ivPopIcon;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvPopTitle = tvPopTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, leaving the caller to attach the returned root.
   */
  @NonNull
  public static PopPrivateBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivateBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_private_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs before the cast, so a missing child is reported even when the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static PopPrivateBookShelfBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ivPopIcon;
      ImageView ivPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPopIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout or a
      // subclass of it.
      return new PopPrivateBookShelfBinding((ConstraintLayout) rootView, ivPopIcon, tvContent,
          tvLeft, tvPopTitle, tvRight);
    }
    // If tvLeft and tvRight are both absent, only tvLeft appears in the message, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
