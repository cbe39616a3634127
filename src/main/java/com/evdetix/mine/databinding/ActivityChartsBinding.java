/*
 * Binds the views of the activity_charts layout to typed fields: a ranking list, a bottom section
 * with avatar, name, number, ranking and unit labels, a top image and a title view. The inflate
 * overloads inflate the layout and pass the root to bind. bind fetches each of the ten children by
 * id in field order, stopping at the first one it cannot find. In that case it throws a
 * NullPointerException naming the missing id, so a binding exists only when every child is
 * present.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

/**
 * The root is a ConstraintLayout, and getRoot returns it with that type, so callers need no cast.
 */
public final class ActivityChartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingHint;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, and only with views it has already checked are non-null.
   */
  private ActivityChartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivAvatar, @NonNull ImageView ivTop,
      @NonNull RecyclerView recycler, @NonNull TitleView titleView, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRanking, @NonNull TextView tvRankingHint,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.recycler = recycler;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRanking = tvRanking;
    this.tvRankingHint = tvRankingHint;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params and
    // still returns the root itself; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all ten ids; for example, a layout without
   * tvRankingHint fails after the first eight lookups, with id set to R.id.tvRankingHint.
   */
  @NonNull
  public static ActivityChartsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingHint;
      TextView tvRankingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingHint == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a wrong root type shows up as
      // ClassCastException only when the layout is otherwise complete.
      return new ActivityChartsBinding((ConstraintLayout) rootView, clBottom, ivAvatar, ivTop,
          recycler, titleView, tvName, tvNum, tvRanking, tvRankingHint, tvUnit);
    }
    // Reached only through a break, so id is the first missing view; its full resource name is
    // built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
