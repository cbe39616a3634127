/*
 * Binds the search_resutl_list_topic_item layout: a ConstraintLayout root with two TextViews and
 * one ImageView. Inflation goes through inflate, which feeds the new root to bind; bind resolves
 * the three children by id, stops at the first one not found, and otherwise passes them all to the
 * private constructor.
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

public final class SearchResutlListTopicItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower ConstraintLayout type instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivSearchResultListChildContent;

  @NonNull
  public final ImageView ivSearchResultListCover;

  @NonNull
  public final TextView ivSearchResultListTitle;

  private SearchResutlListTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivSearchResultListChildContent,
      @NonNull ImageView ivSearchResultListCover, @NonNull TextView ivSearchResultListTitle) {
    this.rootView = rootView;
    this.ivSearchResultListChildContent = ivSearchResultListChildContent;
    this.ivSearchResultListCover = ivSearchResultListCover;
    this.ivSearchResultListTitle = ivSearchResultListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResutlListTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResutlListTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is always left to the addView
    // call below.
    View root = inflater.inflate(R.layout.search_resutl_list_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResutlListTopicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_search_result_list_child_content;
      TextView ivSearchResultListChildContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListChildContent == null) {
        // Leaving the block here skips the other two lookups; id keeps
        // iv_search_result_list_child_content, which the message below resolves to its full
        // resource name.
        break missingId;
      }

      id = R.id.iv_search_result_list_cover;
      ImageView ivSearchResultListCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListCover == null) {
        break missingId;
      }

      id = R.id.iv_search_result_list_title;
      TextView ivSearchResultListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListTitle == null) {
        break missingId;
      }

      return new SearchResutlListTopicItemBinding((ConstraintLayout) rootView,
          ivSearchResultListChildContent, ivSearchResultListCover, ivSearchResultListTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
