/*
 * Declares the data binding for the item_flow_layout layout: one ShapeTextView and a bindable
 * FlowEntity variable. setData is left to a subclass that pushes the value into the view. Every
 * inflate and bind overload routes through ViewDataBinding, using the default component unless one
 * is passed. The layout resource ID decides which concrete binding is created.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;
import com.evdetix.app.common.data.entity.FlowEntity;
import com.evdetix.lib_common.view.ShapeTextView;

public abstract class ItemFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvFvTab;

  @Bindable
  protected FlowEntity mData;

  protected ItemFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvFvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvFvTab = stvFvTab;
  }

  public abstract void setData(@Nullable FlowEntity data);

  @Nullable
  public FlowEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlowLayoutBinding>inflateInternal(inflater, R.layout.item_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlowLayoutBinding>inflateInternal(inflater, R.layout.item_flow_layout, null, false, component);
  }

  public static ItemFlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_flow_layout; its layout ID is passed so the matching
    // binding class is created.
    return (ItemFlowLayoutBinding)bind(component, view, R.layout.item_flow_layout);
  }
}
