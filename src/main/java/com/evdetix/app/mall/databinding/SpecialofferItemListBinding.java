/*
 * Abstract data binding for the special-offer row: it holds the four mapped views and the bound
 * item, and its static inflate() and bind() overloads create the binding for
 * specialoffer_item_list. Overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads that take the component as Object. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass implements
 * setData() to store mData and schedule a rebind.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.SpecialOfferEntity.SpecialOfferItemData;
import com.evdetix.app.mall.view.weigets.ActivePriceView;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Binds the special-offer row layout: cover, status badge, title and price view. The title is
 * bound to the item's productName.
 */
public abstract class SpecialofferItemListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views mapped in the layout.
   */
  @NonNull
  public final ActivePriceView apvPrice;

  @NonNull
  public final CornerMarkImageView ivSpecialOfferListImg;

  @NonNull
  public final ShapeTextView stvStatus;

  @NonNull
  public final TextView tvSpecialOfferListTitle;

  @Bindable
  protected SpecialOfferItemData mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  protected SpecialofferItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivePriceView apvPrice, CornerMarkImageView ivSpecialOfferListImg, ShapeTextView stvStatus, TextView tvSpecialOfferListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apvPrice = apvPrice;
    this.ivSpecialOfferListImg = ivSpecialOfferListImg;
    this.stvStatus = stvStatus;
    this.tvSpecialOfferListTitle = tvSpecialOfferListTitle;
  }

  /**
   * Implementations must store data in mData and trigger a rebind so the title follows the item.
   */
  public abstract void setData(@Nullable SpecialOfferItemData data);

  @Nullable
  public SpecialOfferItemData getData() {
    // Returns null before any setData() call or after setData(null).
    return mData;
  }

  @NonNull
  public static SpecialofferItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SpecialofferItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null the row is added to root; the binding is
    // returned either way.
    return ViewDataBinding.<SpecialofferItemListBinding>inflateInternal(inflater, R.layout.specialoffer_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialofferItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SpecialofferItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params declared on the row's root are not applied against a
    // container.
    return ViewDataBinding.<SpecialofferItemListBinding>inflateInternal(inflater, R.layout.specialoffer_item_list, null, false, component);
  }

  public static SpecialofferItemListBinding bind(@NonNull View view) {
    // The view must be the root of a specialoffer_item_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SpecialofferItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the row's layout id and casts the result to
    // this type.
    return (SpecialofferItemListBinding)bind(component, view, R.layout.specialoffer_item_list);
  }
}
