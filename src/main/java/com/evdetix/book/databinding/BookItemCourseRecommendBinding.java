/*
 * Declares the data-binding class for the book_item_course_recommend layout: one cover image view
 * plus a bindable ProductList variable. The concrete subclass implements the abstract setData,
 * while getData returns the stored value. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this layout id, using the default binding component unless one is
 * passed in.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.book.R;
import com.evdetix.book.bean.DetailInfoResp;

public abstract class BookItemCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Written only through setData and may be null; the implementation then loads a null cover.
   */
  @Bindable
  protected DetailInfoResp.ProductList mData;

  protected BookItemCourseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  public abstract void setData(@Nullable DetailInfoResp.ProductList data);

  @Nullable
  public DetailInfoResp.ProductList getData() {
    return mData;
  }

  @NonNull
  public static BookItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookItemCourseRecommendBinding>inflateInternal(inflater, R.layout.book_item_course_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static BookItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root.
    return ViewDataBinding.<BookItemCourseRecommendBinding>inflateInternal(inflater, R.layout.book_item_course_recommend, null, false, component);
  }

  public static BookItemCourseRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookItemCourseRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id and view; the cast assumes the view was
    // inflated from book_item_course_recommend.
    return (BookItemCourseRecommendBinding)bind(component, view, R.layout.book_item_course_recommend);
  }
}
