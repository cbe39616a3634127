/*
 * Binds the activity_pay_success layout, whose root is a ConstraintLayout, to three typed fields:
 * a SmartRefreshLayout, a RecyclerView and a plain View. inflate produces the tree and bind
 * searches below the root for each id in order. bind builds the binding only when all three are
 * present, so its fields are never null.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPaySuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SmartRefreshLayout layRefresh;

  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries title_view without a
   * narrower type.
   */
  public final View titleView;

  private ActivityPaySuccessBinding(ConstraintLayout rootView, SmartRefreshLayout layRefresh,
      RecyclerView recyclerView, View titleView) {
    this.rootView = rootView;
    this.layRefresh = layRefresh;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; addView below does so only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaySuccessBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing layRefresh, recyclerView or title_view breaks out with id naming it, and the code
    // after the block turns that id into the error.
    missingId: {
      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, layRefresh, recyclerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
