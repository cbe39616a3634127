/*
 * Wraps the mall_item_delegate_header layout and exposes only llRoot, a LinearLayoutCompat, as a
 * final field. inflate and bind are thin routes to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with this layout id. Each overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and calls its component-taking twin.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.R;

public abstract class MallItemDelegateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  /**
   * The single view is handed in by the subclass after mapping; _localFieldCount goes to the
   * superclass unchanged.
   */
  protected MallItemDelegateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static MallItemDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this form requires root because the caller decides whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallItemDelegateHeaderBinding>inflateInternal(inflater, R.layout.mall_item_delegate_header, root, attachToRoot, component);
  }

  @NonNull
  public static MallItemDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree is returned detached.
    return ViewDataBinding.<MallItemDelegateHeaderBinding>inflateInternal(inflater, R.layout.mall_item_delegate_header, null, false, component);
  }

  public static MallItemDelegateHeaderBinding bind(@NonNull View view) {
    // Fetches the binding for a view of this layout that is already inflated, rather than creating
    // a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallItemDelegateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallItemDelegateHeaderBinding)bind(component, view, R.layout.mall_item_delegate_header);
  }
}
