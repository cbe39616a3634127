/*
 * Binds the discover_topic_item layout: a ConstraintLayout root with a title text, a check-all
 * text and a RecyclerView list. bind maps each snake_case id to its camelCase field, for example
 * R.id.tv_topic_check_all to tvTopicCheckAll, and builds the binding only when all three are
 * found.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;

public final class DiscoverTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicCheckAll;

  /**
   * Despite the tv prefix this field holds a RecyclerView; the name follows the id tv_topic_list.
   */
  @NonNull
  public final RecyclerView tvTopicList;

  @NonNull
  public final TextView tvTopicTitle;

  private DiscoverTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopicCheckAll, @NonNull RecyclerView tvTopicList,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.tvTopicCheckAll = tvTopicCheckAll;
    this.tvTopicList = tvTopicList;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the addView below performs any attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run check-all, list, title; a layout missing both the list and the title reports
      // tv_topic_list, the first one reached.
      id = R.id.tv_topic_check_all;
      TextView tvTopicCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_topic_list;
      // A view with this id that is not a RecyclerView throws ClassCastException here rather than
      // being reported as missing.
      RecyclerView tvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicList == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new DiscoverTopicItemBinding((ConstraintLayout) rootView, tvTopicCheckAll, tvTopicList,
          tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
