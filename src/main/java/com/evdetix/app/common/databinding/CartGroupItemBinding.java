/*
 * Declares the data-binding type for the cart group item layout: a RecyclerView list, an all-text
 * view, and info and title text views. Every inflate and bind overload routes to ViewDataBinding
 * with R.layout.cart_group_item. The overloads without a component argument pass DataBindingUtil's
 * default component. The class is abstract, so ViewDataBinding's inflateInternal and bind return
 * the concrete instance.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.common.R;

public abstract class CartGroupItemBinding extends ViewDataBinding {
  public final RecyclerView rvList;

  public final TextView textAll;

  public final AppCompatTextView tvInfo;

  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed variables.
   */
  protected CartGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView textAll, AppCompatTextView tvInfo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.textAll = textAll;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public static CartGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CartGroupItemBinding>inflateInternal(inflater, R.layout.cart_group_item, root, attachToRoot, component);
  }

  public static CartGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGroupItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attach false yields a detached view tree.
    return ViewDataBinding.<CartGroupItemBinding>inflateInternal(inflater, R.layout.cart_group_item, null, false, component);
  }

  public static CartGroupItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGroupItemBinding bind(View view, Object component) {
    // Looks up the binding for a view built from cart_group_item and casts it to this type.
    return (CartGroupItemBinding)bind(component, view, R.layout.cart_group_item);
  }
}
