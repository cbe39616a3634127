/*
 * Binds the views of item_practice_item_layout, whose root is a LinearLayout, to public final
 * fields. The inflate overloads build the tree from that layout and delegate to bind. bind
 * collects each required child by id in a fixed order and throws naming the first id it cannot
 * find; otherwise it builds the object through the private constructor. One field, clCommentRoot,
 * is not a child at all but the root itself, so rootView and clCommentRoot refer to the same
 * LinearLayout.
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
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Implements ViewBinding, so getRoot here is typed as LinearLayout while still satisfying the
 * interface's View-returning method.
 */
public final class ItemPracticeItemLayoutBinding implements ViewBinding {
  /**
   * Private, but the same object is also public through clCommentRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup, so it exists
   * whenever the root is a LinearLayout.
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
  public final ImageView ivPracticeUrl1;

  @NonNull
  public final ImageView ivPracticeUrl2;

  @NonNull
  public final ImageView ivPracticeUrl3;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LikeView likeView;

  /**
   * Typed as RecyclerView, so the view carrying ll_comment_view must be a RecyclerView or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView llCommentView;

  @NonNull
  public final LinearLayout llItemCommit;

  @NonNull
  public final LinearLayout llPracticeImage;

  @NonNull
  public final ShapeTextView stvPracticeMyAnswer;

  /**
   * Held as an ImageView, like tvCommentUserMark; bind types each field by its declared class, so
   * image calls apply to it, not text calls.
   */
  @NonNull
  public final ImageView textSelectTag;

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

  @NonNull
  public final ImageView tvCommentUserMark;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final ShapeTextView tvPracticeUpdate;

  @NonNull
  public final TextView tvReply;

  /**
   * Receives the root twice, as rootView and as clCommentRoot, because bind passes the same view
   * for both. Only bind calls it, and always with non-null arguments.
   */
  private ItemPracticeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout clCommentRoot,
      @NonNull View commentLine, @NonNull CardView cvItemCommit, @NonNull ImageView ivCommentUrl,
      @NonNull ImageView ivPracticeUrl1, @NonNull ImageView ivPracticeUrl2,
      @NonNull ImageView ivPracticeUrl3, @NonNull ImageView ivVip, @NonNull LikeView likeView,
      @NonNull RecyclerView llCommentView, @NonNull LinearLayout llItemCommit,
      @NonNull LinearLayout llPracticeImage, @NonNull ShapeTextView stvPracticeMyAnswer,
      @NonNull ImageView textSelectTag, @NonNull TextView textShowReplyAll,
      @NonNull TextView textZhankai, @NonNull TextView tvComeFrom,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDelete,
      @NonNull TextView tvCommentTime, @NonNull ImageView tvCommentUserMark,
      @NonNull TextView tvCommentUserName, @NonNull ShapeTextView tvPracticeUpdate,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clCommentRoot = clCommentRoot;
    this.commentLine = commentLine;
    this.cvItemCommit = cvItemCommit;
    this.ivCommentUrl = ivCommentUrl;
    this.ivPracticeUrl1 = ivPracticeUrl1;
    this.ivPracticeUrl2 = ivPracticeUrl2;
    this.ivPracticeUrl3 = ivPracticeUrl3;
    this.ivVip = ivVip;
    this.likeView = likeView;
    this.llCommentView = llCommentView;
    this.llItemCommit = llItemCommit;
    this.llPracticeImage = llPracticeImage;
    this.stvPracticeMyAnswer = stvPracticeMyAnswer;
    this.textSelectTag = textSelectTag;
    this.textShowReplyAll = textShowReplyAll;
    this.textZhankai = textZhankai;
    this.tvComeFrom = tvComeFrom;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserMark = tvCommentUserMark;
    this.tvCommentUserName = tvCommentUserName;
    this.tvPracticeUpdate = tvPracticeUpdate;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only shapes the root's layout
    // params, and the return value stays the layout's own root.
    View root = inflater.inflate(R.layout.item_practice_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied trees are validated by the same bind checks.
    return bind(root);
  }

  /**
   * Searches twenty-four ids plus one cast, in a fixed order. Example: if bottom_layout,
   * comment_line and cv_item_commit are found but iv_comment_url is missing, the break leaves id
   * equal to R.id.iv_comment_url, and that is the name reported.
   */
  @NonNull
  public static ItemPracticeItemLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null; falling off its end cannot happen,
    // because it closes with a return.
    missingId: {
      id = R.id.bottom_layout;
      // bottom_layout is checked first, so a layout lacking it fails before the root cast below
      // runs.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Taken by casting rootView, with no lookup and no null check, because findChildViewById
      // only searches below rootView and cannot return the root. A root that is not a LinearLayout
      // throws ClassCastException here, before any later id is checked.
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

      id = R.id.iv_practice_url1;
      ImageView ivPracticeUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeUrl1 == null) {
        break missingId;
      }

      id = R.id.iv_practice_url2;
      ImageView ivPracticeUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeUrl2 == null) {
        break missingId;
      }

      id = R.id.iv_practice_url3;
      ImageView ivPracticeUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeUrl3 == null) {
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
      // The lookup result is cast to RecyclerView on assignment; a different view class at
      // ll_comment_view fails here rather than reaching the null check.
      RecyclerView llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.ll_item_commit;
      LinearLayout llItemCommit = ViewBindings.findChildViewById(rootView, id);
      if (llItemCommit == null) {
        break missingId;
      }

      id = R.id.ll_practice_image;
      LinearLayout llPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeImage == null) {
        break missingId;
      }

      id = R.id.stvPracticeMyAnswer;
      ShapeTextView stvPracticeMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (stvPracticeMyAnswer == null) {
        break missingId;
      }

      id = R.id.text_select_tag;
      ImageView textSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTag == null) {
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

      id = R.id.tvPracticeUpdate;
      ShapeTextView tvPracticeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast already succeeded when
      // clCommentRoot was set.
      return new ItemPracticeItemLayoutBinding((LinearLayout) rootView, bottomLayout, clCommentRoot,
          commentLine, cvItemCommit, ivCommentUrl, ivPracticeUrl1, ivPracticeUrl2, ivPracticeUrl3,
          ivVip, likeView, llCommentView, llItemCommit, llPracticeImage, stvPracticeMyAnswer,
          textSelectTag, textShowReplyAll, textZhankai, tvComeFrom, tvCommentContent, tvCommentDelete,
          tvCommentTime, tvCommentUserMark, tvCommentUserName, tvPracticeUpdate, tvReply);
    }
    // id holds the lookup that broke out of the block; getResourceName expands it to its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch as a NullPointerException whose message ends in the missing id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
