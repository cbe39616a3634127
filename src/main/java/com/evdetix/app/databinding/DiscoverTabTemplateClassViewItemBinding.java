/*
 * Defines the data-binding base type for the discover_tab_template_class_view_item layout. It
 * exposes the cover image and three text views and holds one bindable Product in mData. The static
 * inflate and bind overloads all route through ViewDataBinding, with the layout ID fixed, and
 * return an instance of a concrete subclass. That subclass must implement setData and is
 * responsible for copying the product into the views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.data.entity.DiscoverTemplateEntity;

public abstract class DiscoverTabTemplateClassViewItemBinding extends ViewDataBinding {
  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateAuthorName;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  @Bindable
  protected DiscoverTemplateEntity.Product mData;

  protected DiscoverTabTemplateClassViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerMarkImageView ivDiscoverTemplateCover,
      AppCompatTextView tvDiscoverTemplateAuthorName, AppCompatTextView tvDiscoverTemplateSubTitle,
      AppCompatTextView tvDiscoverTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.tvDiscoverTemplateAuthorName = tvDiscoverTemplateAuthorName;
    this.tvDiscoverTemplateSubTitle = tvDiscoverTemplateSubTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
  }

  /**
   * Abstract, because storing the product and scheduling a rebind are left to the concrete
   * subclass.
   */
  public abstract void setData(@Nullable DiscoverTemplateEntity.Product Data);

  @Nullable
  public DiscoverTemplateEntity.Product getData() {
    return mData;
  }

  @NonNull
  public static DiscoverTabTemplateClassViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverTabTemplateClassViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding. Unlike the view-binding
    // classes, attachToRoot is passed straight to the inflater here.
    return ViewDataBinding.<DiscoverTabTemplateClassViewItemBinding>inflateInternal(inflater, R.layout.discover_tab_template_class_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverTabTemplateClassViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverTabTemplateClassViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverTabTemplateClassViewItemBinding>inflateInternal(inflater, R.layout.discover_tab_template_class_view_item, null, false, component);
  }

  @NonNull
  public static DiscoverTabTemplateClassViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverTabTemplateClassViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with this layout's ID. The cast assumes the view was
    // inflated from that layout.
    return (DiscoverTabTemplateClassViewItemBinding)bind(component, view, R.layout.discover_tab_template_class_view_item);
  }
}
