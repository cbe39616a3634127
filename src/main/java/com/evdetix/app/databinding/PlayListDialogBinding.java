/*
 * Binds the play_list_dialog layout: a ConstraintLayout root with ten named children, namely a
 * nested ConstraintLayout, a FrameLayout, a plain View, four ImageViews and three TextViews.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up every
 * child by id, builds the binding through the private constructor, and throws with the resource
 * name of the first id it cannot find. Check the declared types before calling widget-specific
 * methods: ivPlayListSubTitle and ivPlayListTitle are TextViews, rvPlayListRecyclerView is a
 * FrameLayout, and tvPlayListClose and tvPlayListDownload are ImageViews.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class PlayListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayListLayout;

  @NonNull
  public final ImageView ivPlayListArrows;

  @NonNull
  public final ImageView ivPlayListBookCover;

  @NonNull
  public final TextView ivPlayListSubTitle;

  @NonNull
  public final TextView ivPlayListTitle;

  /**
   * Declared and bound as a FrameLayout; bind checks only that a view with this id exists under
   * the root.
   */
  @NonNull
  public final FrameLayout rvPlayListRecyclerView;

  @NonNull
  public final ImageView tvPlayListClose;

  @NonNull
  public final ImageView tvPlayListDownload;

  @NonNull
  public final TextView tvPlayListTitle;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPlayListTopLine;

  private PlayListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayListLayout, @NonNull ImageView ivPlayListArrows,
      @NonNull ImageView ivPlayListBookCover, @NonNull TextView ivPlayListSubTitle,
      @NonNull TextView ivPlayListTitle, @NonNull FrameLayout rvPlayListRecyclerView,
      @NonNull ImageView tvPlayListClose, @NonNull ImageView tvPlayListDownload,
      @NonNull TextView tvPlayListTitle, @NonNull View viewPlayListTopLine) {
    this.rootView = rootView;
    this.clPlayListLayout = clPlayListLayout;
    this.ivPlayListArrows = ivPlayListArrows;
    this.ivPlayListBookCover = ivPlayListBookCover;
    this.ivPlayListSubTitle = ivPlayListSubTitle;
    this.ivPlayListTitle = ivPlayListTitle;
    this.rvPlayListRecyclerView = rvPlayListRecyclerView;
    this.tvPlayListClose = tvPlayListClose;
    this.tvPlayListDownload = tvPlayListDownload;
    this.tvPlayListTitle = tvPlayListTitle;
    this.viewPlayListTopLine = viewPlayListTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation. The root joins the parent through
   * addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PlayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the returned binding casts it. The ten children
   * are found under the root in field order, and the first failed lookup stops the search.
   */
  @NonNull
  public static PlayListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it at the id that was not found. For
    // example, if iv_play_list_book_cover is absent, id is R.id.iv_play_list_book_cover and the
    // seven lookups after it never run.
    missingId: {
      id = R.id.cl_play_list_layout;
      ConstraintLayout clPlayListLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPlayListLayout == null) {
        break missingId;
      }

      id = R.id.iv_play_list_arrows;
      ImageView ivPlayListArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayListArrows == null) {
        break missingId;
      }

      id = R.id.iv_play_list_book_cover;
      ImageView ivPlayListBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayListBookCover == null) {
        break missingId;
      }

      id = R.id.iv_play_list_subTitle;
      TextView ivPlayListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayListSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_play_list_title;
      TextView ivPlayListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayListTitle == null) {
        break missingId;
      }

      id = R.id.rv_play_list_recyclerView;
      FrameLayout rvPlayListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_play_list_close;
      ImageView tvPlayListClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListClose == null) {
        break missingId;
      }

      id = R.id.tv_play_list_download;
      ImageView tvPlayListDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListDownload == null) {
        break missingId;
      }

      id = R.id.tv_play_list_title;
      TextView tvPlayListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListTitle == null) {
        break missingId;
      }

      id = R.id.view_play_list_top_line;
      View viewPlayListTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayListTopLine == null) {
        break missingId;
      }

      return new PlayListDialogBinding((ConstraintLayout) rootView, clPlayListLayout, ivPlayListArrows,
          ivPlayListBookCover, ivPlayListSubTitle, ivPlayListTitle, rvPlayListRecyclerView,
          tvPlayListClose, tvPlayListDownload, tvPlayListTitle, viewPlayListTopLine);
    }
    // Reached only through a break. The resource name, for example
    // "com.evdetix.app:id/tv_play_list_close", points to the entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
