/*
 * Gives typed access to three views of the mall_fragment_search_paper_book layout: a
 * SmartRefreshLayout, a MultiStateLayout and a RecyclerView. Each is held in a final field that is
 * set once in the constructor. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with that
 * one layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call their component-taking twin. Callers receive this
 * abstract type, while the data binding library supplies the subclass that finds and fills the
 * views.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MallFragmentSearchPaperBookBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final RecyclerView rvPaper;

  /**
   * Stores views that the subclass has already found, so none of the three references can change
   * afterwards; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MallFragmentSearchPaperBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout layRefresh, MultiStateLayout layState,
      RecyclerView rvPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRefresh = layRefresh;
    this.layState = layState;
    this.rvPaper = rvPaper;
  }

  @NonNull
  public static MallFragmentSearchPaperBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The result is the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentSearchPaperBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root is passed through in
    // either case.
    return ViewDataBinding.<MallFragmentSearchPaperBookBinding>inflateInternal(inflater, R.layout.mall_fragment_search_paper_book, root, attachToRoot, component);
  }

  @NonNull
  public static MallFragmentSearchPaperBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentSearchPaperBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<MallFragmentSearchPaperBookBinding>inflateInternal(inflater, R.layout.mall_fragment_search_paper_book, null, false, component);
  }

  public static MallFragmentSearchPaperBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallFragmentSearchPaperBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id from the given
    // view.
    return (MallFragmentSearchPaperBookBinding)bind(component, view, R.layout.mall_fragment_search_paper_book);
  }
}
