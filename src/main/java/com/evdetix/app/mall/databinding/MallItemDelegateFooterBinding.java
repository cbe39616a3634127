/*
 * Gives typed access to the mall_item_delegate_footer layout: the LinearLayoutCompat llRoot, a
 * TabLayout and a ViewPager2, stored once as final fields. Each static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component. Callers get
 * this abstract type, and the library supplies the subclass that fills the fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evdetix.app.mall.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MallItemDelegateFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views the subclass already found; the fields cannot be reassigned afterwards.
   */
  protected MallItemDelegateFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llRoot, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MallItemDelegateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here root is required, so the caller chooses whether the new tree is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemDelegateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through whether or not attachToRoot is set; only attachment depends on the
    // flag.
    return ViewDataBinding.<MallItemDelegateFooterBinding>inflateInternal(inflater, R.layout.mall_item_delegate_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MallItemDelegateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallItemDelegateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<MallItemDelegateFooterBinding>inflateInternal(inflater, R.layout.mall_item_delegate_footer, null, false, component);
  }

  public static MallItemDelegateFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallItemDelegateFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then casts it to this type.
    return (MallItemDelegateFooterBinding)bind(component, view, R.layout.mall_item_delegate_footer);
  }
}
