/*
 * Exposes the single MallMultipleHorizontalImgView of the mall_item_delegate_two_image layout as
 * the final field mmhIv. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that already
 * exists through ViewDataBinding.bind. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its twin.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.view.weigets.MallMultipleHorizontalImgView;

public abstract class MallItemDelegateTwoImageBinding extends ViewDataBinding {
  @NonNull
  public final MallMultipleHorizontalImgView mmhIv;

  /**
   * The view comes from the subclass, already cast to MallMultipleHorizontalImgView, and is fixed
   * from then on.
   */
  protected MallItemDelegateTwoImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MallMultipleHorizontalImgView mmhIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mmhIv = mmhIv;
  }

  @NonNull
  public static MallItemDelegateTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemDelegateTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallItemDelegateTwoImageBinding>inflateInternal(inflater, R.layout.mall_item_delegate_two_image, root, attachToRoot, component);
  }

  @NonNull
  public static MallItemDelegateTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemDelegateTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so attaching the result is left to the caller.
    return ViewDataBinding.<MallItemDelegateTwoImageBinding>inflateInternal(inflater, R.layout.mall_item_delegate_two_image, null, false, component);
  }

  public static MallItemDelegateTwoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallItemDelegateTwoImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this abstract type for the given layout id.
    return (MallItemDelegateTwoImageBinding)bind(component, view, R.layout.mall_item_delegate_two_image);
  }
}
