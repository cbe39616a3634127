/*
 * Declares the data-binding contract for the ad detail item layout: one image view and a bindable
 * AdDetailEntity variable. The concrete subclass supplies setData. The static inflate and bind
 * methods go through ViewDataBinding with this layout's ID and cast the result to this type.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;
import com.evdetix.app.common.data.entity.AdDetailEntity;

public abstract class CommonItemAdDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Backing field for the data variable. It is written by the subclass's setData and read by
   * getData, so it is null until a value is set.
   */
  @Bindable
  protected AdDetailEntity mData;

  protected CommonItemAdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setData(@Nullable AdDetailEntity Data);

  @Nullable
  public AdDetailEntity getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static CommonItemAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemAdDetailBinding>inflateInternal(inflater, R.layout.common_item_ad_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static CommonItemAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemAdDetailBinding>inflateInternal(inflater, R.layout.common_item_ad_detail, null, false, component);
  }

  public static CommonItemAdDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemAdDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so ViewDataBinding creates the binding for the given view, then
    // casts the result to this abstract type.
    return (CommonItemAdDetailBinding)bind(component, view, R.layout.common_item_ad_detail);
  }
}
