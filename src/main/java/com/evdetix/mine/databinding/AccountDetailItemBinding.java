/*
 * Row binding for account_detail_item: it holds the three text views and the bound entry, and
 * offers static inflate and bind factories. The inflate factories pass the layout
 * account_detail_item to the data-binding library, and bind ties an existing view to it. The
 * overloads without a component use DataBindingUtil's default one. setData is left to the
 * subclass, which stores the entry, marks the binding dirty and schedules a rebind that fills the
 * views.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.mine.R;
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity;

/**
 * This is the data-binding base for account_detail_item. The concrete subclass fills the view
 * fields and shows mData's behavior, date and cash on the item's views.
 */
public abstract class AccountDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBehavior;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Written only through setData in the subclass, so getData returns whatever was set last, which
   * may be null.
   */
  @Bindable
  protected AccountDetailEntity.Data mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches no
   * observable fields.
   */
  protected AccountDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBehavior, AppCompatTextView tvCash, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBehavior = tvBehavior;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
  }

  public abstract void setData(@Nullable AccountDetailEntity.Data Data);

  @Nullable
  public AccountDetailEntity.Data getData() {
    return mData;
  }

  @NonNull
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<AccountDetailItemBinding>inflateInternal(inflater, R.layout.account_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<AccountDetailItemBinding>inflateInternal(inflater, R.layout.account_detail_item, null, false, component);
  }

  public static AccountDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from account_detail_item. The data-binding
    // library decides which binding class bind returns.
    return (AccountDetailItemBinding)bind(component, view, R.layout.account_detail_item);
  }
}
