/*
 * Declares the data-binding view of the item_book_shelf_person layout. It exposes six child views
 * and a bindable BookShelfPersonEntity that the layout's expressions read. The abstract setData is
 * implemented by the binding class that ViewDataBinding's inflate and bind helpers create for this
 * layout. Every inflate and bind overload funnels into inflateInternal or the inherited bind,
 * using the default binding component unless a component is passed explicitly.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.data.entity.BookShelfPersonEntity;
import com.evdetix.mine.R;

@SuppressWarnings("unchecked")
public abstract class ItemBookShelfPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the entity last given to setData; concrete bindings read it when they refresh the bound
   * views.
   */
  @Bindable
  protected BookShelfPersonEntity mData;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks for
   * change listening.
   */
  protected ItemBookShelfPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFirst, AppCompatImageView ivImg, LinearLayoutCompat llTime,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivImg = ivImg;
    this.llTime = llTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable BookShelfPersonEntity data);

  @Nullable
  public BookShelfPersonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemBookShelfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers that use no custom binding adapters
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookShelfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching concrete binding for it,
    // honouring root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<ItemBookShelfPersonBinding>inflateInternal(inflater, R.layout.item_book_shelf_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookShelfPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookShelfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no layout params until it is added to a container.
    return ViewDataBinding.<ItemBookShelfPersonBinding>inflateInternal(inflater, R.layout.item_book_shelf_person, null, false, component);
  }

  public static ItemBookShelfPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookShelfPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind to find or create the binding for this view and layout, then
    // casts it to this type.
    return (ItemBookShelfPersonBinding)bind(component, view, R.layout.item_book_shelf_person);
  }
}
