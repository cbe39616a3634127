/*
 * Wraps a view tree from layout discover_fragment whose root is a MultiStateLayout, exposing a
 * FloatingView, a GestureRecyclerView and a SmartRefreshLayout alongside it. inflate builds the
 * tree and passes it to bind; bind finds three children by id and reuses the root itself for
 * multiStateLayout, so getRoot and that field return the same object. Any absent child makes bind
 * throw instead of returning a binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.FloatingView;
import com.evdetix.lib_common.view.GestureRecyclerView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscoverFragmentBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final FloatingView fvDis;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final GestureRecyclerView rvDiscoverList;

  @NonNull
  public final SmartRefreshLayout srlDiscoverRefreshLayout;

  private DiscoverFragmentBinding(@NonNull MultiStateLayout rootView,
      @NonNull FloatingView fvDis, @NonNull MultiStateLayout multiStateLayout,
      @NonNull GestureRecyclerView rvDiscoverList,
      @NonNull SmartRefreshLayout srlDiscoverRefreshLayout) {
    this.rootView = rootView;
    this.fvDis = fvDis;
    this.multiStateLayout = multiStateLayout;
    this.rvDiscoverList = rvDiscoverList;
    this.srlDiscoverRefreshLayout = srlDiscoverRefreshLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is deferred to addView, run when
    // attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.discover_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fvDis;
      FloatingView fvDis = ViewBindings.findChildViewById(rootView, id);
      if (fvDis == null) {
        break missingId;
      }

      // No lookup here: the root itself fills multiStateLayout, so this step never breaks out, and
      // a root of another type throws ClassCastException instead.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      // id is set only by the three lookups, so an error always names fvDis, rv_discover_list or
      // srl_discover_RefreshLayout, whichever failed first in this order.
      id = R.id.rv_discover_list;
      GestureRecyclerView rvDiscoverList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoverList == null) {
        break missingId;
      }

      id = R.id.srl_discover_RefreshLayout;
      SmartRefreshLayout srlDiscoverRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlDiscoverRefreshLayout == null) {
        break missingId;
      }

      return new DiscoverFragmentBinding((MultiStateLayout) rootView, fvDis, multiStateLayout,
          rvDiscoverList, srlDiscoverRefreshLayout);
    }
    // getResourceName renders id as package:id/entry, e.g. ending in id/srl_discover_RefreshLayout
    // when the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
