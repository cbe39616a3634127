/*
 * Holds typed references to the twelve views of the horizontal paper-book item layout, and offers
 * static methods that either inflate that layout or wrap a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. Those overloads call the ViewDataBinding
 * helpers with R.layout.item_paper_books_horizontal. The constructor is protected, so callers get
 * instances only through these static methods, and a subclass supplies the view objects.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

/**
 * Abstract because the binding cycle lives in a subclass; the public final fields are assigned
 * once in the constructor and never change afterwards.
 */
public abstract class ItemPaperBooksHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final CornerMarkImageView cmivBook;

  @NonNull
  public final FrameLayout flBook;

  @NonNull
  public final ImageView imageRightTag;

  @NonNull
  public final ImageView ivVipPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout sclRoot;

  @NonNull
  public final AppCompatTextView tvGoodName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSoldNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVipPrice;

  protected ItemPaperBooksHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerMarkImageView cmivBook, FrameLayout flBook, ImageView imageRightTag,
      ImageView ivVipPrice, LinearLayout llPrice, ConstraintLayout sclRoot,
      AppCompatTextView tvGoodName, TextView tvLine, TextView tvPrice,
      AppCompatTextView tvSoldNum, TextView tvSubTitle, TextView tvVipPrice) {
    // Hands the binding component, root view and count of observed local fields to ViewDataBinding
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cmivBook = cmivBook;
    this.flBook = flBook;
    this.imageRightTag = imageRightTag;
    this.ivVipPrice = ivVipPrice;
    this.llPrice = llPrice;
    this.sclRoot = sclRoot;
    this.tvGoodName = tvGoodName;
    this.tvLine = tvLine;
    this.tvPrice = tvPrice;
    this.tvSoldNum = tvSoldNum;
    this.tvSubTitle = tvSubTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static ItemPaperBooksHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the new view to root, while
    // false uses root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperBooksHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ItemPaperBooksHorizontalBinding>inflateInternal(inflater, R.layout.item_paper_books_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperBooksHorizontalBinding inflate(LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout params, so its size attributes from the
    // layout are not applied until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperBooksHorizontalBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the returned view is detached.
    return ViewDataBinding.<ItemPaperBooksHorizontalBinding>inflateInternal(inflater, R.layout.item_paper_books_horizontal, null, false, component);
  }

  public static ItemPaperBooksHorizontalBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperBooksHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast; the layout id tells it
    // which binding to build for the view.
    return (ItemPaperBooksHorizontalBinding)bind(component, view, R.layout.item_paper_books_horizontal);
  }
}
