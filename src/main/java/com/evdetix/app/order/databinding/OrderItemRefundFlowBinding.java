/*
 * Abstract data-binding class for order_item_refund_flow. It keeps direct references to the dot
 * image, the step and tip TextViews, and the top and bottom line views. It declares no binding
 * variable, so any content has to be written to these fields directly. Its static inflate and bind
 * entry points pass that layout id to ViewDataBinding.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.order.R;

/**
 * Binds the refund-progress row layout: the dot with its upper and lower connecting lines, the
 * step text and its tip.
 */
public abstract class OrderItemRefundFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Receives the views in the slot order the concrete class resolved. Each one is stored once in a
   * final field.
   */
  protected OrderItemRefundFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDot, TextView tvFlow, TextView tvTip, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.tvFlow = tvFlow;
    this.tvTip = tvTip;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static OrderItemRefundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemRefundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: true adds the row to root, and false uses root
    // only for layout params.
    return ViewDataBinding.<OrderItemRefundFlowBinding>inflateInternal(inflater, R.layout.order_item_refund_flow, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemRefundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemRefundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent layout params.
    return ViewDataBinding.<OrderItemRefundFlowBinding>inflateInternal(inflater, R.layout.order_item_refund_flow, null, false, component);
  }

  public static OrderItemRefundFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OrderItemRefundFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated order_item_refund_flow layout for the cast to
    // hold.
    return (OrderItemRefundFlowBinding)bind(component, view, R.layout.order_item_refund_flow);
  }
}
