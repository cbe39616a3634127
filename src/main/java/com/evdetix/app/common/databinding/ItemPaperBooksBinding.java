/*
 * Declares the data binding for the item_paper_books layout, exposing eleven views as fields with
 * no bindable variables. The constructor only stores views that the implementing class has already
 * resolved. inflate and bind overloads pass through ViewDataBinding, using DataBindingUtil's
 * default component unless one is supplied.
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

public abstract class ItemPaperBooksBinding extends ViewDataBinding {
  @NonNull
  public final CornerMarkImageView cmivBook;

  @NonNull
  public final FrameLayout flBookRightTag;

  @NonNull
  public final ImageView ivVipPrice;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The layout root: the implementing class passes binding slot 0, the root view itself, for this
   * field.
   */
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

  protected ItemPaperBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerMarkImageView cmivBook, FrameLayout flBookRightTag, ImageView ivVipPrice,
      LinearLayout llPrice, ConstraintLayout sclRoot, AppCompatTextView tvGoodName, TextView tvLine,
      TextView tvPrice, AppCompatTextView tvSoldNum, TextView tvSubTitle, TextView tvVipPrice) {
    // _localFieldCount is the number of observable fields the binding watches; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cmivBook = cmivBook;
    this.flBookRightTag = flBookRightTag;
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
  public static ItemPaperBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaperBooksBinding>inflateInternal(inflater, R.layout.item_paper_books, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return ViewDataBinding.<ItemPaperBooksBinding>inflateInternal(inflater, R.layout.item_paper_books, null, false, component);
  }

  public static ItemPaperBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the implementing class for the view; the result is
    // cast to this abstract type.
    return (ItemPaperBooksBinding)bind(component, view, R.layout.item_paper_books);
  }
}
