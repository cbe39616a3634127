/*
 * Maps the search_resutl_list_product_item layout onto five typed references: two ImageViews and
 * three TextViews under a ConstraintLayout root. Callers get an instance from inflate, which
 * builds the tree, or from bind on a tree they already have; bind checks the five ids one after
 * another and throws on the first gap, so a built object always carries all five views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class SearchResutlListProductItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchResultListArrows;

  @NonNull
  public final TextView ivSearchResultListChildTitle;

  @NonNull
  public final ImageView ivSearchResultListCover;

  @NonNull
  public final TextView ivSearchResultListDesc;

  @NonNull
  public final TextView ivSearchResultListTitle;

  private SearchResutlListProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchResultListArrows,
      @NonNull TextView ivSearchResultListChildTitle, @NonNull ImageView ivSearchResultListCover,
      @NonNull TextView ivSearchResultListDesc, @NonNull TextView ivSearchResultListTitle) {
    this.rootView = rootView;
    this.ivSearchResultListArrows = ivSearchResultListArrows;
    this.ivSearchResultListChildTitle = ivSearchResultListChildTitle;
    this.ivSearchResultListCover = ivSearchResultListCover;
    this.ivSearchResultListDesc = ivSearchResultListDesc;
    this.ivSearchResultListTitle = ivSearchResultListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResutlListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResutlListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; the parent, if any, is
    // used here only to build layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.search_resutl_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResutlListProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Order here fixes which id the error reports: with cover and desc both absent, id still
      // holds iv_search_result_list_cover when the block is left, and desc is never looked up.
      id = R.id.iv_search_result_list_arrows;
      // findChildViewById is generic, so a view with this id but another type fails with
      // ClassCastException here rather than returning null.
      ImageView ivSearchResultListArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListArrows == null) {
        break missingId;
      }

      id = R.id.iv_search_result_list_child_title;
      TextView ivSearchResultListChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListChildTitle == null) {
        break missingId;
      }

      id = R.id.iv_search_result_list_cover;
      ImageView ivSearchResultListCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListCover == null) {
        break missingId;
      }

      id = R.id.iv_search_result_list_desc;
      TextView ivSearchResultListDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListDesc == null) {
        break missingId;
      }

      id = R.id.iv_search_result_list_title;
      TextView ivSearchResultListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListTitle == null) {
        break missingId;
      }

      // Only reached after all five checks pass; the cast needs the root to be a ConstraintLayout.
      return new SearchResutlListProductItemBinding((ConstraintLayout) rootView,
          ivSearchResultListArrows, ivSearchResultListChildTitle, ivSearchResultListCover,
          ivSearchResultListDesc, ivSearchResultListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
