/*
 * Declares the data-binding class for item_pay_method_layout, whose one view field holds a
 * PayMethodView. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with the layout ID, and those create the concrete binding. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.R;
import com.evdetix.app.pay.widgets.PayMethodView;

public abstract class ItemPayMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PayMethodView payMethodView;

  protected ItemPayMethodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayMethodView payMethodView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payMethodView = payMethodView;
  }

  @NonNull
  public static ItemPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater as given. The view-binding classes beside this one
    // instead always inflate detached and add the view themselves.
    return ViewDataBinding.<ItemPayMethodLayoutBinding>inflateInternal(inflater, R.layout.item_pay_method_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayMethodLayoutBinding>inflateInternal(inflater, R.layout.item_pay_method_layout, null, false, component);
  }

  public static ItemPayMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayMethodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID mapping to a subclass of this type, so the view must be the
    // root of an inflated item_pay_method_layout.
    return (ItemPayMethodLayoutBinding)bind(component, view, R.layout.item_pay_method_layout);
  }
}
