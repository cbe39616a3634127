/*
 * Holds typed references to the ranking list fragment layout, whose root is a MultiStateLayout
 * wrapping a SmartRefreshLayout and a RecyclerView. bind finds the refresh layout and list by ID
 * and reuses the root as layState, so rootView and layState are the same object. Both inflate
 * overloads end in bind, which throws naming the first missing child.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RankingFragmentListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final RecyclerView rvList;

  private RankingFragmentListBinding(@NonNull MultiStateLayout rootView,
      @NonNull SmartRefreshLayout layRefresh, @NonNull MultiStateLayout layState,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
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
  public static RankingFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added by hand; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ranking_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingFragmentListBinding bind(@NonNull View rootView) {
    int id;
    // id is set only for the two looked-up children, so the error can name layRefresh or rvList
    // but never layState.
    missingId: {
      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      // The root view itself is the state layout
      MultiStateLayout layState = (MultiStateLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new RankingFragmentListBinding((MultiStateLayout) rootView, layRefresh, layState,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
