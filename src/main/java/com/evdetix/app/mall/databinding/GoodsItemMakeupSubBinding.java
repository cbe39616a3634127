/*
 * Declares the binding for the goods_item_makeup_sub layout: final references to a
 * CornerMarkImageView cover and a name text view, one bindable Products variable, and static
 * factories. A concrete subclass implements setData and rebinding. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout ID, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.PaperBookDetailResp;

public abstract class GoodsItemMakeupSubBinding extends ViewDataBinding {
  @NonNull
  public final CornerMarkImageView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the row's Products; getData returns it as last set, which may be null.
   */
  @Bindable
  protected PaperBookDetailResp.Products mData;

  /**
   * The views arrive already resolved, so each field is assigned once here.
   */
  protected GoodsItemMakeupSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerMarkImageView ivCover, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value in mData and requests a rebind.
   */
  public abstract void setData(@Nullable PaperBookDetailResp.Products data);

  @Nullable
  public PaperBookDetailResp.Products getData() {
    return mData;
  }

  @NonNull
  public static GoodsItemMakeupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemMakeupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater; the binding still wraps the layout's own
    // root view.
    return ViewDataBinding.<GoodsItemMakeupSubBinding>inflateInternal(inflater, R.layout.goods_item_makeup_sub, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemMakeupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemMakeupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.<GoodsItemMakeupSubBinding>inflateInternal(inflater, R.layout.goods_item_makeup_sub, null, false, component);
  }

  public static GoodsItemMakeupSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemMakeupSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemMakeupSubBinding)bind(component, view, R.layout.goods_item_makeup_sub);
  }
}
