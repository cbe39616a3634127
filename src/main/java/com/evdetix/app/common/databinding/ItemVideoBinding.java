/*
 * Holds typed references to the picture, time and title views of the video item layout, and offers
 * static methods that inflate R.layout.item_video or wrap an existing view. Overloads without a
 * component fetch DataBindingUtil's default component and forward it. Every path therefore ends in
 * ViewDataBinding.inflateInternal or the inherited bind, both called with the same layout id.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.PlayStatusTextView;
import com.evdetix.app.common.ui.weigets.StatusMarkImageView;

/**
 * Its three public final fields are set once by the protected constructor and never reassigned.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final StatusMarkImageView ivPic;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final PlayStatusTextView tvTitle;

  /**
   * Only a subclass can call this, passing the three views it has already found in the layout.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusMarkImageView ivPic, AppCompatTextView tvTime, PlayStatusTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root, while false uses root only for its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal gives the return type, so unlike bind below no cast is
    // needed.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_video, since that layout id
    // selects the binding.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
