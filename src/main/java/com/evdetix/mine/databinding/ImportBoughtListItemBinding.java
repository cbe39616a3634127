/*
 * Declares the data-binding holder for the import_bought_list_item layout. It has six typed view
 * fields and one bindable ImportBoughtEntity variable, mData. setData is abstract and left to a
 * subclass, while getData returns whatever was last stored. Every inflate and bind overload
 * delegates to ViewDataBinding with this layout's resource id, and uses the default binding
 * component unless one is passed.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.mine.R;
import com.evdetix.mine.bookshelf.ImportBoughtEntity;

public abstract class ImportBoughtListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Last entity given to setData, possibly null. It is read back by getData and by the subclass
   * during its binding pass.
   */
  @Bindable
  protected ImportBoughtEntity mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass in this package
   * passes 0.
   */
  protected ImportBoughtListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, ConstraintLayout clRoot, FrameLayout flCheck,
      AppCompatImageView ivBookCover, AppCompatTextView tvBookName, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clRoot = clRoot;
    this.flCheck = flCheck;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass in this package stores the entity in mData, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ImportBoughtEntity Data);

  @Nullable
  public ImportBoughtEntity getData() {
    return mData;
  }

  @NonNull
  public static ImportBoughtListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportBoughtListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container to attach to, as with LayoutInflater.
    return ViewDataBinding.<ImportBoughtListItemBinding>inflateInternal(inflater, R.layout.import_bought_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImportBoughtListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportBoughtListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ImportBoughtListItemBinding>inflateInternal(inflater, R.layout.import_bought_list_item, null, false, component);
  }

  public static ImportBoughtListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportBoughtListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, so the lookup builds the binding for this
    // layout. The result is then cast to this type.
    return (ImportBoughtListItemBinding)bind(component, view, R.layout.import_bought_list_item);
  }
}
