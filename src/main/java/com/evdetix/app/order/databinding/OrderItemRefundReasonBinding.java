/*
 * Gives typed access to four views of the order_item_refund_reason layout: a check box, a frame, a
 * title text and a plain view. It also supplies the static entry points that make a binding,
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin hands the layout resource to the ViewDataBinding base class.
 * The view fields are set once in the constructor and never reassigned.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.order.R;

public abstract class OrderItemRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbType;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks;
   * OrderItemRefundReasonBindingImpl passes 0.
   */
  protected OrderItemRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbType, FrameLayout flType, AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbType = cbType;
    this.flType = flType;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static OrderItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding tied to the new root, so
    // this layout id and the view fields above must describe the same layout.
    return ViewDataBinding.<OrderItemRefundReasonBinding>inflateInternal(inflater, R.layout.order_item_refund_reason, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // parameters from any parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<OrderItemRefundReasonBinding>inflateInternal(inflater, R.layout.order_item_refund_reason, null, false, component);
  }

  public static OrderItemRefundReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OrderItemRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated order_item_refund_reason layout; the base bind
    // returns a plain ViewDataBinding, hence the cast.
    return (OrderItemRefundReasonBinding)bind(component, view, R.layout.order_item_refund_reason);
  }
}
