/*
 * Declares the view fields and the bindable data variable for the item_all_goods2 data-binding
 * layout, leaving setData abstract for ItemAllGoods2BindingImpl, which fills the views from that
 * data. The static inflate and bind overloads resolve a DataBindingComponent, the default one
 * unless given, and pass R.layout.item_all_goods2 to ViewDataBinding, which returns the binding
 * instance for that layout. Callers are expected to set the data through setData and read it back
 * through getData.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.data.entity.AllGoodsEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;

public abstract class ItemAllGoods2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBookRightTag;

  @NonNull
  public final CornerMarkImageView ivAllGoodsCover;

  @NonNull
  public final TextView ivAllGoodsSale;

  @NonNull
  public final TextView ivAllGoodsSubTitle;

  @NonNull
  public final TextView ivAllGoodsTitle;

  @NonNull
  public final AppCompatImageView ivProductFree;

  @NonNull
  public final ConstraintLayout ivProductLineRoot;

  @NonNull
  public final ImageView ivVipPrice;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Written only by the subclass's setData; it stays null until a value is set.
   */
  @Bindable
  protected AllGoodsEntity.Data mData;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected ItemAllGoods2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBookRightTag, CornerMarkImageView ivAllGoodsCover, TextView ivAllGoodsSale,
      TextView ivAllGoodsSubTitle, TextView ivAllGoodsTitle, AppCompatImageView ivProductFree,
      ConstraintLayout ivProductLineRoot, ImageView ivVipPrice, TextView tvLine, TextView tvPrice,
      TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookRightTag = flBookRightTag;
    this.ivAllGoodsCover = ivAllGoodsCover;
    this.ivAllGoodsSale = ivAllGoodsSale;
    this.ivAllGoodsSubTitle = ivAllGoodsSubTitle;
    this.ivAllGoodsTitle = ivAllGoodsTitle;
    this.ivProductFree = ivProductFree;
    this.ivProductLineRoot = ivProductLineRoot;
    this.ivVipPrice = ivVipPrice;
    this.tvLine = tvLine;
    this.tvPrice = tvPrice;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind, so
   * views change on the next binding pass, not during this call.
   */
  public abstract void setData(@Nullable AllGoodsEntity.Data data);

  @Nullable
  public AllGoodsEntity.Data getData() {
    // Returns the last value given to setData, which may be null.
    return mData;
  }

  @NonNull
  public static ItemAllGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; attachToRoot is passed through, so a true
    // value requires a non-null root.
    return ViewDataBinding.<ItemAllGoods2Binding>inflateInternal(inflater, R.layout.item_all_goods2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view's layout_* attributes get no parent
    // LayoutParams.
    return ViewDataBinding.<ItemAllGoods2Binding>inflateInternal(inflater, R.layout.item_all_goods2, null, false, component);
  }

  public static ItemAllGoods2Binding bind(@NonNull View view) {
    // For a view that was inflated from item_all_goods2 without this class, such as one taken from
    // a layout that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllGoods2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told the layout id so it builds the binding for item_all_goods2; the
    // cast assumes the result is of this type.
    return (ItemAllGoods2Binding)bind(component, view, R.layout.item_all_goods2);
  }
}
