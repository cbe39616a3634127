/*
 * Declares the data-binding holder for item_comment_layout, which exposes the two custom item
 * views in that layout. Every inflate and bind overload routes through ViewDataBinding's internal
 * inflation or lookup, passing DataBindingUtil's default component unless a caller supplies one.
 * The concrete subclass that fills these fields is ItemCommentLayoutBindingImpl.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.CommentItemView;
import com.evdetix.book.view.PracticeItemView;

public abstract class ItemCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommentItemView commentItemView;

  @NonNull
  public final PracticeItemView practiceItemView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The two views are
   * stored once and never reassigned.
   */
  protected ItemCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentItemView commentItemView, PracticeItemView practiceItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItemView = commentItemView;
    this.practiceItemView = practiceItemView;
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, this passes attachToRoot straight through, so the library
    // decides how the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding class the library creates for the inflated tree.
    return ViewDataBinding.<ItemCommentLayoutBinding>inflateInternal(inflater, R.layout.item_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the result is a standalone tree.
    return ViewDataBinding.<ItemCommentLayoutBinding>inflateInternal(inflater, R.layout.item_comment_layout, null, false, component);
  }

  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID and the given view. The cast
    // assumes the view was inflated from item_comment_layout.
    return (ItemCommentLayoutBinding)bind(component, view, R.layout.item_comment_layout);
  }
}
