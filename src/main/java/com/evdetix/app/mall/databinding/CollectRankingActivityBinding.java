/*
 * Binds the collect_ranking_activity layout to typed references for a CommonHeaderBar, an image
 * view, a RecyclerView and a plain View. inflate builds the tree and passes it to bind. bind looks
 * up the four children in a fixed order and creates the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing view's resource.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.mall.R;

public final class CollectRankingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final AppCompatImageView ivRankingTopBkg;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed only as View, so any view class carrying this ID passes bind, and only base View methods
   * are available through this field.
   */
  @NonNull
  public final View view;

  private CollectRankingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar, @NonNull AppCompatImageView ivRankingTopBkg,
      @NonNull RecyclerView rvList, @NonNull View view) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivRankingTopBkg = ivRankingTopBkg;
    this.rvList = rvList;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectRankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectRankingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.collect_ranking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectRankingActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each search, so even a failure at this first lookup reports the correct
      // resource name.
      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ivRankingTopBkg;
      AppCompatImageView ivRankingTopBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingTopBkg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Last check: a failure here means headerBar, ivRankingTopBkg and rvList were all found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast runs only after all four lookups succeed, so
      // missing children are reported first.
      return new CollectRankingActivityBinding((ConstraintLayout) rootView, headerBar,
          ivRankingTopBkg, rvList, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
