/*
 * Wraps item_comment_item_layout_new, a comment row that adds a card, a reply list and extra text
 * rows to the earlier comment layout. inflate creates the tree and passes it to bind. bind
 * resolves the required children in a fixed order and then calls the private constructor, so each
 * stored view is non-null. Two fields do not come from a child lookup: clCommentRoot is the root
 * view itself, and the root is cast once more for rootView. A missing child stops binding with a
 * NullPointerException naming the first ID not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.R;

/**
 * Field types follow the layout's elements: llCommentView is a RecyclerView here and clCommentRoot
 * a LinearLayout, unlike the same-named fields in ItemCommentItemLayoutBinding.
 */
public final class ItemCommentItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The same object as rootView, exposed under a second name. It is not a child lookup.
   */
  @NonNull
  public final LinearLayout clCommentRoot;

  @NonNull
  public final View commentLine;

  @NonNull
  public final CardView cvItemCommit;

  @NonNull
  public final ImageView ivCommentUrl;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LikeView likeView;

  /**
   * A list widget, so nested content is supplied through an adapter, not by adding child views.
   */
  @NonNull
  public final RecyclerView llCommentView;

  @NonNull
  public final LinearLayout llItemCommit;

  @NonNull
  public final TextView textShowReplyAll;

  @NonNull
  public final TextView textZhankai;

  @NonNull
  public final TextView tvComeFrom;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Typed as an ImageView even though the name starts with tv.
   */
  @NonNull
  public final ImageView tvCommentUserMark;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View viewLineItem;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ItemCommentItemLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout clCommentRoot,
      @NonNull View commentLine, @NonNull CardView cvItemCommit, @NonNull ImageView ivCommentUrl,
      @NonNull ImageView ivVip, @NonNull LikeView likeView, @NonNull RecyclerView llCommentView,
      @NonNull LinearLayout llItemCommit, @NonNull TextView textShowReplyAll,
      @NonNull TextView textZhankai, @NonNull TextView tvComeFrom,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDelete,
      @NonNull TextView tvCommentTime, @NonNull ImageView tvCommentUserMark,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvReply, @NonNull View viewLineItem) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clCommentRoot = clCommentRoot;
    this.commentLine = commentLine;
    this.cvItemCommit = cvItemCommit;
    this.ivCommentUrl = ivCommentUrl;
    this.ivVip = ivVip;
    this.likeView = likeView;
    this.llCommentView = llCommentView;
    this.llItemCommit = llItemCommit;
    this.textShowReplyAll = textShowReplyAll;
    this.textZhankai = textZhankai;
    this.tvComeFrom = tvComeFrom;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserMark = tvCommentUserMark;
    this.tvCommentUserName = tvCommentUserName;
    this.tvReply = tvReply;
    this.viewLineItem = viewLineItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added manually, so the returned root is the row
    // itself. A true flag with a null parent fails inside addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_comment_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentItemLayoutNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the block reports the view that
    // failed.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast directly rather than found by ID, which is why this step sets no ID and
      // cannot break. A root of another type throws a ClassCastException here, before later
      // lookups run.
      LinearLayout clCommentRoot = (LinearLayout) rootView;

      id = R.id.comment_line;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.cv_item_commit;
      CardView cvItemCommit = ViewBindings.findChildViewById(rootView, id);
      if (cvItemCommit == null) {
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
      // The RecyclerView type matches the ll_comment_view element in this layout only. Binding the
      // older layout with this class would give a view of another type at this ID.
      RecyclerView llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.ll_item_commit;
      LinearLayout llItemCommit = ViewBindings.findChildViewById(rootView, id);
      if (llItemCommit == null) {
        break missingId;
      }

      id = R.id.text_show_reply_all;
      TextView textShowReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (textShowReplyAll == null) {
        break missingId;
      }

      id = R.id.text_zhankai;
      TextView textZhankai = ViewBindings.findChildViewById(rootView, id);
      if (textZhankai == null) {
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

      id = R.id.view_line_item;
      View viewLineItem = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItem == null) {
        break missingId;
      }

      // rootView and clCommentRoot both receive the same root object.
      return new ItemCommentItemLayoutNewBinding((LinearLayout) rootView, bottomLayout,
          clCommentRoot, commentLine, cvItemCommit, ivCommentUrl, ivVip, likeView, llCommentView,
          llItemCommit, textShowReplyAll, textZhankai, tvComeFrom, tvCommentContent, tvCommentDelete,
          tvCommentTime, tvCommentUserMark, tvCommentUserName, tvReply, viewLineItem);
    }
    // Reached only after a break. For example, if every lookup up to text_show_reply_all succeeds
    // and text_zhankai is absent, the message carries text_zhankai's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
