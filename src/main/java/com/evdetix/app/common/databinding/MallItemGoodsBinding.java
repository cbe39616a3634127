/*
 * Declares the data-binding class for the mall_item_goods list item. It holds the card, cover
 * image and three text views, plus one bindable goods record, mData. The concrete subclass
 * implements setData and copies values from mData into the views. The static inflate and bind
 * overloads use either the default binding component or a given one, and hand off to
 * ViewDataBinding for the layout's R id.
 */
package com.evdetix.app.common.databinding;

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

import com.evdetix.app.common.R;
import com.evdetix.app.common.data.entity.AllGoodsEntity;
import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;

@SuppressWarnings("deprecation")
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
   * The single bindable property, registered under BR.data; the subclass's setData writes it and
   * getData reads it back, and it may be null.
   */
  @Bindable
  protected AllGoodsEntity.Data mData;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0.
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

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setData(@Nullable AllGoodsEntity.Data data);

  @Nullable
  public AllGoodsEntity.Data getData() {
    return mData;
  }

  @NonNull
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this overload behaves like the deprecated one given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mall_item_goods and returns the binding tied to it; the static type
    // argument only fixes the return type.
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
    // Inflates with no parent and attachToRoot false, leaving the item root detached for the
    // caller, such as a list adapter, to place.
    return ViewDataBinding.<MallItemGoodsBinding>inflateInternal(inflater, R.layout.mall_item_goods, null, false, component);
  }

  @NonNull
  public static MallItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the base class using the layout id, then
    // casts the result to this type.
    return (MallItemGoodsBinding)bind(component, view, R.layout.mall_item_goods);
  }
}
