/*
 * Abstract data-binding class for the order_item_list layout. It exposes the goods container and
 * the logistics TextView, and it holds the single bindable variable, data. Its static inflate and
 * bind entry points all funnel into ViewDataBinding with that layout id. The concrete subclass
 * implements setData and pushes the order into the views.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.order.R;
import com.evdetix.app.order.data.entity.OrderDetailEntity;
import com.evdetix.app.order.view.widgets.GoodsContainer;
import com.evdetix.app.order.view.widgets.OrderItemFooterView;
import com.evdetix.app.order.view.widgets.OrderItemHeaderView;

/**
 * Binds the order row layout: header and footer views fed from the order, the goods container and
 * the logistics button.
 */
public abstract class OrderItemListBinding extends ViewDataBinding {
  @NonNull
  public final GoodsContainer layGoods;

  @NonNull
  public final TextView logistics;

  @Bindable
  protected OrderDetailEntity mData;

  protected OrderItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, GoodsContainer layGoods, TextView logistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layGoods = layGoods;
    this.logistics = logistics;
  }

  /**
   * The concrete class implements this: it stores the order, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable OrderDetailEntity data);

  @Nullable
  public OrderDetailEntity getData() {
    return mData;
  }

  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: true adds the row to root, and false uses root
    // only for layout params.
    return ViewDataBinding.<OrderItemListBinding>inflateInternal(inflater, R.layout.order_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params from a parent.
    return ViewDataBinding.<OrderItemListBinding>inflateInternal(inflater, R.layout.order_item_list, null, false, component);
  }

  public static OrderItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OrderItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated order_item_list layout for this cast to
    // hold.
    return (OrderItemListBinding)bind(component, view, R.layout.order_item_list);
  }
}
