/*
 * Declares the data-bound holder for a reading service list item: five view fields plus a
 * ReadingServiceBean slot that subclasses fill and render. Every inflate and bind entry point
 * funnels into ViewDataBinding's inflateInternal or bind with the item_reading_service layout.
 * Overloads without a component pass the library default. Callers hand over the bean through
 * setData, which subclasses implement. getData returns whatever was last stored in mData, or null
 * if nothing has been set.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.book.R;
import com.evdetix.book.details.ReadingServiceBean;

public abstract class ItemReadingServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemBookHead;

  @NonNull
  public final AppCompatImageView itemBookIvHead;

  @NonNull
  public final AppCompatTextView itemBookTvDesc;

  @NonNull
  public final AppCompatTextView itemBookTvName;

  @NonNull
  public final AppCompatImageView ivScanArrows;

  /**
   * Marked Bindable so that changes can be announced under BR.data. It stays null until setData is
   * called.
   */
  @Bindable
  protected ReadingServiceBean mData;

  /**
   * The local field count tells the base class how many observable fields it may track. The five
   * views arrive already located and are stored as given.
   */
  protected ItemReadingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemBookHead, AppCompatImageView itemBookIvHead,
      AppCompatTextView itemBookTvDesc, AppCompatTextView itemBookTvName,
      AppCompatImageView ivScanArrows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemBookHead = clItemBookHead;
    this.itemBookIvHead = itemBookIvHead;
    this.itemBookTvDesc = itemBookTvDesc;
    this.itemBookTvName = itemBookTvName;
    this.ivScanArrows = ivScanArrows;
  }

  public abstract void setData(@Nullable ReadingServiceBean data);

  @Nullable
  public ReadingServiceBean getData() {
    return mData;
  }

  @NonNull
  public static ItemReadingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReadingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID with root and attachToRoot unchanged, so whether the view gets attached
    // follows the library's handling of these two arguments.
    return ViewDataBinding.<ItemReadingServiceBinding>inflateInternal(inflater, R.layout.item_reading_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReadingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemReadingServiceBinding>inflateInternal(inflater, R.layout.item_reading_service, null, false, component);
  }

  @NonNull
  public static ItemReadingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReadingServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_reading_service; the layout ID passed here tells
    // the library which layout the view must match.
    return (ItemReadingServiceBinding)bind(component, view, R.layout.item_reading_service);
  }
}
