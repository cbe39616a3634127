/*
 * Binds the activity_notice layout, which has the same fl_tabber, iv_title_left, recycler_view and
 * tv_title views as the reading club binding plus a MultiStateLayout from lib_common. inflate
 * builds the tree and hands the root to bind. bind resolves the five children in field order and
 * throws a NullPointerException naming the first missing id. The root LinearLayout is taken by
 * cast and exposed both as main and through getRoot.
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
import com.evdetix.lib_common.view.MultiStateLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabber;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout main;

  /**
   * Required like the other children: a layout without multiStateLayout makes bind fail even when
   * the RecyclerView is present.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTabber,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout main,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTabber = flTabber;
    this.ivTitleLeft = ivTitleLeft;
    this.main = main;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because attaching there would make it return
    // the parent; the root is added below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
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

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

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

      return new ActivityNoticeBinding((LinearLayout) rootView, flTabber, ivTitleLeft, main,
          multiStateLayout, recyclerView, tvTitle);
    }
    // Converts the last attempted id into its resource name; for example, a missing tv_title gives
    // a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
