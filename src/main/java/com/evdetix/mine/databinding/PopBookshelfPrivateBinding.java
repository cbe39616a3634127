/*
 * Wraps the pop_bookshelf_private layout, resolving its required children by id into final fields
 * that callers use directly. Inflation and binding are split: the inflate overloads only build the
 * view tree, while bind does all lookups. bind stops at the first absent id and throws a
 * NullPointerException with that id's resource name. getRoot and the public rootView field return
 * one and the same ShadowContainer.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;

/**
 * 私有书架弹窗ViewBinding类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 根布局使用ShadowContainer阴影容器
 * 3. 包含多个功能视图元素
 */
public final class PopBookshelfPrivateBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer root;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final LinearLayout llBookshelfPrivate;

  @NonNull
  public final ShadowContainer rootView;

  @NonNull
  public final TextView tvBookshelfHint;

  @NonNull
  public final TextView tvBookshelfState;

  @NonNull
  public final TextView tvOnlyPrivate;

  private PopBookshelfPrivateBinding(@NonNull ShadowContainer root,
      @NonNull ShapeConstraintLayout clContentView, @NonNull LinearLayout llBookshelfPrivate,
      @NonNull ShadowContainer rootView, @NonNull TextView tvBookshelfHint,
      @NonNull TextView tvBookshelfState, @NonNull TextView tvOnlyPrivate) {
    this.root = root;
    this.clContentView = clContentView;
    this.llBookshelfPrivate = llBookshelfPrivate;
    this.rootView = rootView;
    this.tvBookshelfHint = tvBookshelfHint;
    this.tvBookshelfState = tvBookshelfState;
    this.tvOnlyPrivate = tvOnlyPrivate;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's XML layout
   * attributes are dropped; adding it later without params gives it the container's defaults.
   */
  @NonNull
  public static PopBookshelfPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookshelfPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is done below
    // with addView so that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.pop_bookshelf_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, not at rootView itself, and when an id appears twice the
   * first match in child order is used.
   */
  @NonNull
  public static PopBookshelfPrivateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.llBookshelfPrivate;
      LinearLayout llBookshelfPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llBookshelfPrivate == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException after clContentView
      // and llBookshelfPrivate were found but before any TextView is checked.
      ShadowContainer rootView_ = (ShadowContainer) rootView;

      id = R.id.tvBookshelfHint;
      TextView tvBookshelfHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBookshelfHint == null) {
        break missingId;
      }

      id = R.id.tvBookshelfState;
      TextView tvBookshelfState = ViewBindings.findChildViewById(rootView, id);
      if (tvBookshelfState == null) {
        break missingId;
      }

      id = R.id.tvOnlyPrivate;
      TextView tvOnlyPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPrivate == null) {
        break missingId;
      }

      // rootView_ fills both the private root and the public rootView slot.
      return new PopBookshelfPrivateBinding(rootView_, clContentView,
          llBookshelfPrivate, rootView_, tvBookshelfHint, tvBookshelfState, tvOnlyPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
