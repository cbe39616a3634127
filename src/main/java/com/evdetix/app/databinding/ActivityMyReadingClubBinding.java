/*
 * Binds the activity_my_reading_club layout, whose root is a LinearLayout. inflate creates the
 * tree from the resource and passes the root to bind. bind looks up fl_tabber, iv_title_left,
 * recycler_view and tv_title in that order and builds the binding only if all are found. The first
 * id not found is reported through a NullPointerException, and no partial binding is returned.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityMyReadingClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabber;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Holds the root LinearLayout itself, the same object getRoot returns, not a child looked up
   * separately.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyReadingClubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTabber, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTabber = flTabber;
    this.ivTitleLeft = ivTitleLeft;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReadingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReadingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_reading_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReadingClubBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so any break leaves this block with id naming the missing
    // view. For example, a layout lacking recycler_view reports recycler_view even if tv_title is
    // also missing.
    missingId: {
      id = R.id.fl_tabber;
      FrameLayout flTabber = ViewBindings.findChildViewById(rootView, id);
      if (flTabber == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, so it can never be reported as missing; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyReadingClubBinding((LinearLayout) rootView, flTabber, ivTitleLeft, main,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
