/*
 * Turns the pop_bookshelf_privacy layout into an object holding its required child views as typed,
 * final fields. Both inflate overloads end in bind. bind looks each child up by id in a fixed
 * order and hands the results to the private constructor, so an instance exists only once every
 * view has been found. The root ShadowContainer is stored twice, privately for getRoot and
 * publicly as rootView, and both fields refer to the same object.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;
import com.lxj.androidktx.widget.ShapeTextView;

/**
 * 书架隐私弹窗ViewBinding类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 根布局使用ShadowContainer阴影容器
 * 3. 包含内容区域和关闭按钮
 */
public final class PopBookshelfPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; bind passes the same cast root view here and to
   * rootView.
   */
  @NonNull
  private final ShadowContainer root;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShadowContainer rootView;

  @NonNull
  public final ShapeTextView stvKnow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; bind reaches this call only after every
   * lookup returned non-null.
   */
  private PopBookshelfPrivacyBinding(@NonNull ShadowContainer root,
      @NonNull ShapeConstraintLayout clContentView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ShadowContainer rootView,
      @NonNull ShapeTextView stvKnow, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.clContentView = clContentView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.stvKnow = stvKnow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return root;
  }

  @NonNull
  public static PopBookshelfPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, because inflating with attach set to true
   * returns parent rather than the new view, and bind would then receive parent instead of the
   * root; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static PopBookshelfPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_bookshelf_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookshelfPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ShadowContainer throws
      // ClassCastException before stvKnow, tvContent and tvTitle are checked.
      ShadowContainer rootView_ = (ShadowContainer) rootView;

      id = R.id.stvKnow;
      ShapeTextView stvKnow = ViewBindings.findChildViewById(rootView, id);
      if (stvKnow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopBookshelfPrivacyBinding(rootView_, clContentView, ivClose,
          ivImg, rootView_, stvKnow, tvContent, tvTitle);
    }
    // Only the first missing id is reported: with ivImg and tvTitle both absent, the message names
    // ivImg, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
