/*
 * Gives typed access to the falls_list_view_layout tree: a LinearLayout root holding a
 * GestureRecyclerView list and a title TextView. bind looks up both by id, in that order, and
 * either returns a binding holding all three views or throws naming the first lookup that came
 * back null.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.GestureRecyclerView;

public final class FallsListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureRecyclerView rvTitleList;

  @NonNull
  public final TextView tvTitleName;

  private FallsListViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GestureRecyclerView rvTitleList, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.rvTitleList = rvTitleList;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FallsListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FallsListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent, not the inflater, decides attachment, so the returned root is the same view
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.falls_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FallsListViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Breaking out of this block skips the return below, so control reaches the error path only
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.rv_title_list;
      GestureRecyclerView rvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleList == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new FallsListViewLayoutBinding((LinearLayout) rootView, rvTitleList, tvTitleName);
    }
    // For example, a layout with the list but no tv_title_name passes the first check and reports
    // R.id.tv_title_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
