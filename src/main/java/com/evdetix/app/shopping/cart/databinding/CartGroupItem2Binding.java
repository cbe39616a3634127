/*
 * Abstract data binding for cart_group_item_2 that exposes the layout's id-bearing views as final
 * fields and keeps the bound CartListEntity in mData. CartGroupItem2BindingImpl supplies setData
 * and the binding logic. Each static inflate and bind helper goes through ViewDataBinding or
 * DataBindingUtil with a component, which reaches DataBinderMapperImpl.getDataBinder and its tag
 * check for this layout.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.shopping.cart.R;
import com.evdetix.app.shopping.cart.data.entity.CartListEntity;
import com.evdetix.app.shopping.cart.view.weigets.CartControlView;
import com.evdetix.lib_common.view.ShapeTextView;

public abstract class CartGroupItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CartControlView controlView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final CornerMarkImageView ivBookCover;

  @NonNull
  public final LinearLayout llSumBottom;

  @NonNull
  public final ShapeTextView stvUnavailableCoupons;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textLimet;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final View viewQuota;

  @Bindable
  protected CartListEntity mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * CartGroupItem2BindingImpl passes 0.
   */
  protected CartGroupItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCheck, FrameLayout contentFrame, CartControlView controlView,
      FrameLayout flCheck, CornerMarkImageView ivBookCover, LinearLayout llSumBottom,
      ShapeTextView stvUnavailableCoupons, TextView textDelete, TextView textLimet,
      TextView textProductName, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3,
      View viewQuota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.contentFrame = contentFrame;
    this.controlView = controlView;
    this.flCheck = flCheck;
    this.ivBookCover = ivBookCover;
    this.llSumBottom = llSumBottom;
    this.stvUnavailableCoupons = stvUnavailableCoupons;
    this.textDelete = textDelete;
    this.textLimet = textLimet;
    this.textProductName = textProductName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.viewQuota = viewQuota;
  }

  /**
   * Implementations store the entity, mark it dirty and schedule a rebind rather than update the
   * views at once.
   */
  public abstract void setData(@Nullable CartListEntity data);

  @Nullable
  public CartListEntity getData() {
    return mData;
  }

  @NonNull
  public static CartGroupItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartGroupItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cart_group_item_2 and builds its binding through the module mapper; the
    // view is attached only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CartGroupItem2Binding>inflateInternal(inflater, R.layout.cart_group_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static CartGroupItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartGroupItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since no parent is passed.
    return ViewDataBinding.<CartGroupItem2Binding>inflateInternal(inflater, R.layout.cart_group_item_2, null, false, component);
  }

  public static CartGroupItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGroupItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds a CartGroupItem2BindingImpl for this layout, so the cast holds; a view
    // whose tag is not layout/cart_group_item_2_0 makes the mapper throw.
    return (CartGroupItem2Binding)bind(component, view, R.layout.cart_group_item_2);
  }
}
