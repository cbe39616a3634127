/*
 * Gives typed access to six views of the order_item_refund_type layout: a check box, a frame, an
 * icon, a tip text, a title text and a plain view. It also offers static ways to obtain a binding,
 * by inflating that layout or by binding a view already inflated from it. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass the layout resource to ViewDataBinding's inflateInternal or bind. All six fields are final
 * and are filled only by the protected constructor.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.order.R;

public abstract class OrderItemRefundTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbType;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The subclass in this package passes 0 for _localFieldCount, so no observable fields are
   * tracked for change callbacks.
   */
  protected OrderItemRefundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbType, FrameLayout flType, AppCompatImageView ivIcon,
      AppCompatTextView tvTip, AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbType = cbType;
    this.flType = flType;
    this.ivIcon = ivIcon;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static OrderItemRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to root follows attachToRoot, and root also supplies layout
    // parameters when given.
    return ViewDataBinding.<OrderItemRefundTypeBinding>inflateInternal(inflater, R.layout.order_item_refund_type, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemRefundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderItemRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<OrderItemRefundTypeBinding>inflateInternal(inflater, R.layout.order_item_refund_type, null, false, component);
  }

  public static OrderItemRefundTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OrderItemRefundTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an order_item_refund_type layout; the cast narrows the base class's
    // ViewDataBinding result.
    return (OrderItemRefundTypeBinding)bind(component, view, R.layout.order_item_refund_type);
  }
}
