/*
 * Wraps the fragment_account_detail_tab layout and exposes a MultiStateLayout, a RecyclerView and
 * a SmartRefreshLayout under a ConstraintLayout root. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and then pass the view to bind. bind
 * resolves the three children by ID in a fixed order.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAccountDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAccountDetailTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must put getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit. Any null lookup breaks out with id still holding the ID
    // just tried, and only a full pass reaches the constructor.
    missingId: {
      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all three children were found.
      return new FragmentAccountDetailTabBinding((ConstraintLayout) rootView, multiStateLayout,
          rvList, smartRefreshLayout);
    }
    // Reached only through a break. For example, if rvList is absent, multiStateLayout was already
    // found, id equals R.id.rvList, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
