/*
 * Binds the common_view_recommends layout, a LinearLayout holding a GestureRecyclerView and a
 * TextView. The inflate overloads inflate that layout and pass it to bind. bind looks up both
 * children by id and throws with the resource name of the first one it cannot find, and casts the
 * root to LinearLayout only after both are found.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.GestureRecyclerView;

public final class CommonViewRecommendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureRecyclerView rvTitleList;

  @NonNull
  public final TextView tvTitleName;

  private CommonViewRecommendsBinding(@NonNull LinearLayout rootView,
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
  public static CommonViewRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. The view is attached by the following
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewRecommendsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    @SuppressWarnings("nullness")
    String missingId;
    int id;
    missingId: {
      // If rv_title_list is absent, id keeps that value and tv_title_name is never searched, so
      // the message names rv_title_list even when both are missing.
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

      // The binding is built only here, after both lookups returned non-null, so its fields are
      // never null.
      return new CommonViewRecommendsBinding((LinearLayout) rootView, rvTitleList, tvTitleName);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
