/*
 * Binds the falls_list_view_layout layout: a LinearLayout root holding a GestureRecyclerView and a
 * TextView. bind resolves both children by id in that order and fails with a NullPointerException
 * naming the first one missing. inflate only creates the view tree and leaves the lookups to bind.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.GestureRecyclerView;

public final class FallsListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GestureRecyclerView, so the element with this id must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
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
    // The inflater never attaches, so bind receives this layout's root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.falls_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FallsListViewLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried; if rv_title_list is missing, tv_title_name is never checked.
    int id;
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

      // The root must be a LinearLayout, since it is cast without a check.
      return new FallsListViewLayoutBinding((LinearLayout) rootView, rvTitleList, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
