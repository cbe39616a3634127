/*
 * Holds the delete icon and the image of the upload image item layout, with no bindable variables.
 * Instances come from inflate or bind, each passing common_item_upload_image to ViewDataBinding.
 * ViewDataBinding returns the concrete binding for that layout, which is cast to this type.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;

/**
 * Both fields are set in the constructor and refer to views inside the same item tree.
 */
public abstract class CommonItemUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivImage;

  protected CommonItemUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDel, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivImage = ivImage;
  }

  /**
   * Uses the default component from DataBindingUtil, and with attachToRoot true a non-null root
   * receives the inflated item.
   */
  @NonNull
  public static CommonItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemUploadImageBinding>inflateInternal(inflater, R.layout.common_item_upload_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static CommonItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemUploadImageBinding>inflateInternal(inflater, R.layout.common_item_upload_image, null, false, component);
  }

  public static CommonItemUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this abstract type.
    return (CommonItemUploadImageBinding)bind(component, view, R.layout.common_item_upload_image);
  }
}
