/*
 * Declares the binding for the goods_item_makeup layout: final references to its four views, one
 * bindable Products variable, and static factories. A concrete subclass supplies setData and the
 * rebinding logic. Every factory delegates to ViewDataBinding.inflateInternal or bind with this
 * layout ID, and those return the binding the data binding library associates with that layout.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.PaperBookDetailResp;

public abstract class GoodsItemMakeupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @Bindable
  protected PaperBookDetailResp.Products mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed to
   * ViewDataBinding unchanged.
   */
  protected GoodsItemMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatTextView tvHint, AppCompatTextView tvName,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setData(@Nullable PaperBookDetailResp.Products data);

  @Nullable
  public PaperBookDetailResp.Products getData() {
    return mData;
  }

  @NonNull
  public static GoodsItemMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemMakeupBinding>inflateInternal(inflater, R.layout.goods_item_makeup, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return ViewDataBinding.<GoodsItemMakeupBinding>inflateInternal(inflater, R.layout.goods_item_makeup, null, false, component);
  }

  public static GoodsItemMakeupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemMakeupBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemMakeupBinding)bind(component, view, R.layout.goods_item_makeup);
  }
}
