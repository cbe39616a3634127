/*
 * Holds typed references to the views of the item_comment_item_layout comment row so callers can
 * fill a comment without repeated lookups. The inflate overloads create the view tree and hand it
 * to bind, which resolves every required child by ID and builds the holder through the private
 * constructor. Construction only happens after all lookups succeed, so every public view field is
 * non-null. The first absent view stops binding with a NullPointerException that carries that
 * view's resource name.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.R;

/**
 * Each public field points at one child of the inflated row, and rootView is the LinearLayout at
 * the top of that tree, reached through getRoot.
 */
public final class ItemCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clCommentRoot;

  @NonNull
  public final View commentLine;

  @NonNull
  public final ImageView ivCommentUrl;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llCommentView;

  @NonNull
  public final TextView tvComeFrom;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Declared as an ImageView despite its prefix, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView tvCommentUserMark;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvReply;

  /**
   * Private so that bind is the only way to obtain an instance, which keeps the all-views-present
   * guarantee.
   */
  private ItemCommentItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clCommentRoot,
      @NonNull View commentLine, @NonNull ImageView ivCommentUrl, @NonNull ImageView ivVip,
      @NonNull LikeView likeView, @NonNull LinearLayout llCommentView, @NonNull TextView tvComeFrom,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDelete,
      @NonNull TextView tvCommentTime, @NonNull ImageView tvCommentUserMark,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.clCommentRoot = clCommentRoot;
    this.commentLine = commentLine;
    this.ivCommentUrl = ivCommentUrl;
    this.ivVip = ivVip;
    this.likeView = likeView;
    this.llCommentView = llCommentView;
    this.tvComeFrom = tvComeFrom;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserMark = tvCommentUserMark;
    this.tvCommentUserName = tvCommentUserName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the row is created without a parent's layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand returns the row itself rather
    // than the parent, while still letting the parent supply layout params. If attachToParent is
    // true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so a break leaves the failing ID behind.
    // For example, if barrier is found but bottom_layout is not, the error names bottom_layout.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches only beneath rootView and returns null when no descendant has
      // the ID.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_comment_root;
      ConstraintLayout clCommentRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCommentRoot == null) {
        break missingId;
      }

      id = R.id.comment_line;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.iv_comment_url;
      ImageView ivCommentUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUrl == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_comment_view;
      LinearLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.tv_come_from;
      TextView tvComeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvComeFrom == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_delete;
      TextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_mark;
      ImageView tvCommentUserMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserMark == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // All lookups finish before this cast, so a root that is not a LinearLayout fails here with
      // a ClassCastException, not with the missing-view error.
      return new ItemCommentItemLayoutBinding((LinearLayout) rootView, barrier, bottomLayout,
          clCommentRoot, commentLine, ivCommentUrl, ivVip, likeView, llCommentView, tvComeFrom,
          tvCommentContent, tvCommentDelete, tvCommentTime, tvCommentUserMark, tvCommentUserName,
          tvReply);
    }
    // Reached only through a break. The full resource name, with package, type and entry, makes
    // the message point at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
