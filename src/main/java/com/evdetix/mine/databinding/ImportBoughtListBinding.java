/*
 * Binds the import_bought_list layout, whose MultiStateLayout root holds an ImportChooseView, a
 * SmartRefreshLayout and a RecyclerView. bind looks up the three children by id, while layState is
 * taken from the root itself, so layState and getRoot() return the same object. Both inflate
 * overloads inflate detached, attach by addView if asked, and then call bind.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;
import com.evdetix.mine.bookshelf.ImportChooseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImportBoughtListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final ImportChooseView importChooseView;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final RecyclerView rvList;

  private ImportBoughtListBinding(@NonNull MultiStateLayout rootView,
      @NonNull ImportChooseView importChooseView, @NonNull SmartRefreshLayout layRefresh,
      @NonNull MultiStateLayout layState, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.importChooseView = importChooseView;
    this.layRefresh = layRefresh;
    this.layState = layState;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportBoughtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportBoughtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.import_bought_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportBoughtListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as importChooseView, layRefresh, then rvList, and the error names the first one
    // missing.
    missingId: {
      id = R.id.importChooseView;
      ImportChooseView importChooseView = ViewBindings.findChildViewById(rootView, id);
      if (importChooseView == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      // Taking the root needs no lookup and cannot break out of the block, so it sits between the
      // lookups without touching id. A root that is not a MultiStateLayout throws
      // ClassCastException here, before rvList is searched.
      MultiStateLayout layState = (MultiStateLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ImportBoughtListBinding((MultiStateLayout) rootView, importChooseView, layRefresh,
          layState, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
