/*
 * Declares the typed handle for the discover_template_10_item layout: a cover image, title and
 * subtitle text views, and one bindable Product variable. Every factory method funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. When no
 * component is passed, they use DataBindingUtil's default component. The subclass that comes back
 * implements setData and applies the data to the views.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.MallTemplateEntity;

public abstract class DiscoverTemplate10ItemBinding extends ViewDataBinding {
  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  /**
   * Holds the Product last handed to setData. getData returns it, so it is null until setData
   * runs.
   */
  @Bindable
  protected MallTemplateEntity.Product mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed local
   * fields from it.
   */
  protected DiscoverTemplate10ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerMarkImageView ivDiscoverTemplateCover,
      AppCompatTextView tvDiscoverTemplateSubTitle,
      AppCompatTextView tvDiscoverTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.tvDiscoverTemplateSubTitle = tvDiscoverTemplateSubTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
  }

  public abstract void setData(@Nullable MallTemplateEntity.Product data);

  @Nullable
  public MallTemplateEntity.Product getData() {
    return mData;
  }

  @NonNull
  public static DiscoverTemplate10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverTemplate10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through unchanged, so the same attach rules as
    // LayoutInflater apply.
    return ViewDataBinding.<DiscoverTemplate10ItemBinding>inflateInternal(
        inflater, R.layout.discover_template_10_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverTemplate10ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverTemplate10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the single-argument inflate.
    return ViewDataBinding.<DiscoverTemplate10ItemBinding>inflateInternal(
        inflater, R.layout.discover_template_10_item, null, false, component);
  }

  @NonNull
  public static DiscoverTemplate10ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverTemplate10ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout's ID and casts the result to this type.
    return (DiscoverTemplate10ItemBinding)bind(component, view, R.layout.discover_template_10_item);
  }
}
