/*
 * Binds title_list_view_layout, a LinearLayout root holding a GestureRecyclerView and a title
 * TextView, to typed final references. The inflate overloads end in bind, which looks up both
 * children by ID and throws a NullPointerException naming whichever one is missing first.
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

public final class TitleListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureRecyclerView rvTitleList;

  @NonNull
  public final TextView tvTitleName;

  private TitleListViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TitleListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back, then attaches it by hand
    // only when asked; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.title_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleListViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_title_list;
      // The assignment casts to GestureRecyclerView, so a view with this ID but another type
      // throws ClassCastException instead of reaching the missing-ID message.
      GestureRecyclerView rvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleList == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new TitleListViewLayoutBinding((LinearLayout) rootView, rvTitleList, tvTitleName);
    }
    // Reached only through a break, with id still holding rv_title_list or tv_title_name,
    // whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
