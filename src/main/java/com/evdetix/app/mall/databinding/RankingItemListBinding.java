/*
 * Abstract data-binding type for one ranking list row: it exposes the row's root, a corner-mark
 * image and three text views, plus a bindable RankingItemData in mData. A subclass implements
 * setData and the view updates. Each inflate and bind overload uses the ranking_item_list layout
 * through ViewDataBinding, falling back to the default binding component when none is passed.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.RankingListEntity;

public abstract class RankingItemListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankingItem;

  @NonNull
  public final CornerMarkImageView ivSpecialOfferListImg;

  @NonNull
  public final TextView tvSpecialOfferListAuthor;

  @NonNull
  public final TextView tvSpecialOfferListHint;

  @NonNull
  public final TextView tvSpecialOfferListTitle;

  /**
   * Written only through the subclass's setData; getData returns null until an item has been set.
   */
  @Bindable
  protected RankingListEntity.RankingItemData mData;

  protected RankingItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRankingItem, CornerMarkImageView ivSpecialOfferListImg,
      TextView tvSpecialOfferListAuthor, TextView tvSpecialOfferListHint,
      TextView tvSpecialOfferListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankingItem = clRankingItem;
    this.ivSpecialOfferListImg = ivSpecialOfferListImg;
    this.tvSpecialOfferListAuthor = tvSpecialOfferListAuthor;
    this.tvSpecialOfferListHint = tvSpecialOfferListHint;
    this.tvSpecialOfferListTitle = tvSpecialOfferListTitle;
  }

  public abstract void setData(@Nullable RankingListEntity.RankingItemData data);

  @Nullable
  public RankingListEntity.RankingItemData getData() {
    return mData;
  }

  @NonNull
  public static RankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingItemListBinding>inflateInternal(inflater, R.layout.ranking_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static RankingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached with no container layout params.
    return ViewDataBinding.<RankingItemListBinding>inflateInternal(inflater, R.layout.ranking_item_list, null, false, component);
  }

  public static RankingItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding to create from the layout ID; the result is cast back to
    // this abstract type.
    return (RankingItemListBinding)bind(component, view, R.layout.ranking_item_list);
  }
}
