/*
 * Abstract data-binding type for one recommended product: it exposes the item's four views and a
 * bindable Product in mData, while a subclass supplies setData and the view updates. Every inflate
 * and bind path goes through ViewDataBinding with the mall_view_recommend_item layout. The default
 * binding component is used unless one is passed.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.MallTemplateEntity;

public abstract class MallViewRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written only through the subclass's setData, so getData returns null until a product has been
   * set.
   */
  @Bindable
  protected MallTemplateEntity.Product mData;

  protected MallViewRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivCover, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(@Nullable MallTemplateEntity.Product data);

  @Nullable
  public MallTemplateEntity.Product getData() {
    return mData;
  }

  @NonNull
  public static MallViewRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallViewRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallViewRecommendItemBinding>inflateInternal(inflater, R.layout.mall_view_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static MallViewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallViewRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<MallViewRecommendItemBinding>inflateInternal(inflater, R.layout.mall_view_recommend_item, null, false, component);
  }

  public static MallViewRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallViewRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for the view; the result is cast
    // back to this abstract type.
    return (MallViewRecommendItemBinding)bind(component, view, R.layout.mall_view_recommend_item);
  }
}
