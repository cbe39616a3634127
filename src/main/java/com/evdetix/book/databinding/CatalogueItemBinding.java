/*
 * Abstract data-binding holder for the catalogue_item layout, exposing a divider View, a
 * ConstraintLayout and the item's TextView. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads that
 * take one, which pass R.layout.catalogue_item to ViewDataBinding's inflateInternal or bind.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.book.R;

public abstract class CatalogueItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llToc;

  @NonNull
  public final TextView tocTreeItemText;

  /**
   * _localFieldCount is handed to ViewDataBinding for the observable fields it tracks. The three
   * views are stored exactly as given.
   */
  protected CatalogueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ConstraintLayout llToc, TextView tocTreeItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llToc = llToc;
    this.tocTreeItemText = tocTreeItemText;
  }

  @NonNull
  public static CatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so here the inflater itself may attach
    // the layout to root.
    return ViewDataBinding.<CatalogueItemBinding>inflateInternal(inflater, R.layout.catalogue_item, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result's root is not added to any
    // container.
    return ViewDataBinding.<CatalogueItemBinding>inflateInternal(inflater, R.layout.catalogue_item, null, false, component);
  }

  public static CatalogueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding object that is returned, and that object is cast to this
    // abstract type.
    return (CatalogueItemBinding)bind(component, view, R.layout.catalogue_item);
  }
}
