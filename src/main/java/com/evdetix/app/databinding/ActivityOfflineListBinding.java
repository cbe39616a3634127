/*
 * Wraps the activity_offline_list layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, casts the root to LinearLayout and passes
 * everything to the private constructor. bind is the constructor's only caller and returns only
 * after every lookup succeeds, so no field of a returned binding is null; a missing view instead
 * raises a NullPointerException naming the first absent id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ActivityOfflineListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clTitleBar;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivShare;

  public final LinearLayout llNull;

  /**
   * Holds the same LinearLayout object as rootView; bind takes it from the root itself rather than
   * looking it up by id.
   */
  public final LinearLayout main;

  public final MultiStateLayout multiStateLayout;

  public final RecyclerView recyclerView;

  public final ShapeTextView textGoMain;

  public final TextView tvTitle;

  private ActivityOfflineListBinding(LinearLayout rootView, ConstraintLayout clTitleBar,
      AppCompatImageView ivBack, AppCompatImageView ivShare, LinearLayout llNull, LinearLayout main,
      MultiStateLayout multiStateLayout, RecyclerView recyclerView, ShapeTextView textGoMain,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llNull = llNull;
    this.main = main;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.textGoMain = textGoMain;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOfflineListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOfflineListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own top view rather than
    // parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_offline_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOfflineListBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the code after this block with id still set to the view that
    // failed. Lookups run in this fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their subtrees but never the root, so
      // the root is cast instead; a root that is not a LinearLayout throws ClassCastException
      // here, not the missing-view error.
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

      id = R.id.text_go_main;
      ShapeTextView textGoMain = ViewBindings.findChildViewById(rootView, id);
      if (textGoMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOfflineListBinding((LinearLayout) rootView, clTitleBar, ivBack, ivShare,
          llNull, main, multiStateLayout, recyclerView, textGoMain, tvTitle);
    }
    // Example: if iv_share is absent, id still holds R.id.iv_share, getResourceName yields a name
    // of the form package:id/iv_share, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
