/*
 * Gives typed access to the common_list layout, whose root is a MultiStateLayout wrapping a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads inflate the layout and pass its
 * root to bind, which finds the two children by id and builds the binding, or throws naming the
 * missing id. Because the root itself fills the layState field, layState and getRoot refer to one
 * view.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  /**
   * Same instance as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final RecyclerView rvList;

  private CommonListBinding(@NonNull MultiStateLayout rootView,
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
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached to it. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    @SuppressWarnings("nullness")
    String missingId;
    int id;
    missingId: {
      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      // Casting before rvList is looked up means a root of another type fails with
      // ClassCastException even if rvList exists.
      MultiStateLayout layState = (MultiStateLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new CommonListBinding((MultiStateLayout) rootView, layRefresh, layState, rvList);
    }
    // Reached only through a break, so id is whichever of layRefresh or rvList came back null
    // first.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
