/*
 * Declares the typed view fields of the mall_item_goods layout, a CardView, a RoundedImageView and
 * three AppCompatTextView, together with one bindable AllGoodsEntity.Data value. getData returns
 * whatever mData holds. setData is abstract, so storing the value and refreshing the views is left
 * to the subclass the library creates. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.data.entity.AllGoodsEntity;
import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;
import com.evdetix.app.mall.R;

public abstract class MallItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBkg;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatTextView tvGoodName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSoldNum;

  /**
   * Protected so the subclass can write it from setData; it starts null.
   */
  @Bindable
  protected AllGoodsEntity.Data mData;

  /**
   * The views arrive already found. The data value is not a constructor argument and can only be
   * supplied through setData.
   */
  protected MallItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBkg, RoundedImageView ivCover, AppCompatTextView tvGoodName,
      AppCompatTextView tvPrice, AppCompatTextView tvSoldNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBkg = cvBkg;
    this.ivCover = ivCover;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvSoldNum = tvSoldNum;
  }

  @Nullable
  public AllGoodsEntity.Data getData() {
    return mData;
  }

  /**
   * The annotation permits a null value.
   */
  public abstract void setData(@Nullable AllGoodsEntity.Data data);

  @NonNull
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree is added to root; root is passed through either way.
    return ViewDataBinding.<MallItemGoodsBinding>inflateInternal(inflater, R.layout.mall_item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item tree is returned detached, and the caller attaches it.
    return ViewDataBinding.<MallItemGoodsBinding>inflateInternal(inflater, R.layout.mall_item_goods, null, false, component);
  }

  public static MallItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (MallItemGoodsBinding)bind(component, view, R.layout.mall_item_goods);
  }
}
