/*
 * Binds the extend_product_view layout, which pairs a RecyclerView with two TextViews under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind resolves the
 * three children by id, stops at the first one that is absent, and throws a NullPointerException
 * naming it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ExtendProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is exposed; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rcExtendList;

  @NonNull
  public final TextView tvExtendViewAll;

  @NonNull
  public final TextView tvPersonDetailTitle;

  private ExtendProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcExtendList, @NonNull TextView tvExtendViewAll,
      @NonNull TextView tvPersonDetailTitle) {
    this.rootView = rootView;
    this.rcExtendList = rcExtendList;
    this.tvExtendViewAll = tvExtendViewAll;
    this.tvPersonDetailTitle = tvPersonDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root stays this layout's own root for bind; any
    // attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.extend_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendProductViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup being tried, so after a break it names the missing view.
    int id;
    // A null lookup jumps past the return to the error path, so no binding is built with missing
    // views.
    missingId: {
      id = R.id.rc_extend_list;
      RecyclerView rcExtendList = ViewBindings.findChildViewById(rootView, id);
      if (rcExtendList == null) {
        break missingId;
      }

      id = R.id.tv_extend_view_all;
      TextView tvExtendViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendViewAll == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_title;
      TextView tvPersonDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ExtendProductViewBinding((ConstraintLayout) rootView, rcExtendList, tvExtendViewAll,
          tvPersonDetailTitle);
    }
    // Example: with rc_extend_list present and tv_extend_view_all absent, id is
    // R.id.tv_extend_view_all and tv_person_detail_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
