/*
 * Declares the data-binding contract for the recommended goods item: a card root, a rounded cover
 * image, three text views and a bindable RecommendEntity. Callers obtain an instance through
 * inflate or bind, which hand the layout ID to ViewDataBinding. The concrete subclass implements
 * setData and fills the cover image and name from the entity.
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
import com.evdetix.app.common.data.entity.RecommendEntity;
import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;

public abstract class CommonItemRecommendBinding extends ViewDataBinding {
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
   * Set only through the subclass's setData, and getData returns it as is, null before any call.
   */
  @Bindable
  protected RecommendEntity mData;

  /**
   * Called by the subclass with views already taken from the inflated tree, and that subclass
   * passes a local field count of zero.
   */
  protected CommonItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBkg, RoundedImageView ivCover, AppCompatTextView tvGoodName,
      AppCompatTextView tvPrice, AppCompatTextView tvSoldNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBkg = cvBkg;
    this.ivCover = ivCover;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvSoldNum = tvSoldNum;
  }

  public abstract void setData(@Nullable RecommendEntity Data);

  @Nullable
  public RecommendEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated item is added to root, and a null root leaves it
   * unattached.
   */
  @NonNull
  public static CommonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemRecommendBinding>inflateInternal(inflater, R.layout.common_item_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static CommonItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemRecommendBinding>inflateInternal(inflater, R.layout.common_item_recommend, null, false, component);
  }

  public static CommonItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so ViewDataBinding builds the binding for an already inflated view,
    // then casts it to this type.
    return (CommonItemRecommendBinding)bind(component, view, R.layout.common_item_recommend);
  }
}
