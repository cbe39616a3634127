/*
 * Holds typed, final references to the views of the item_practice_exist_reply_layout layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind looks up each required child by id in a fixed order
 * and throws on the first one that is absent. Otherwise it passes every view to the private
 * constructor, and getRoot then returns the top ConstraintLayout that was inflated or bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ClickableRecyclerView;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Implementing ViewBinding lets code written against that interface reach this item's root through
 * getRoot without knowing the concrete class.
 */
public final class ItemPracticeExistReplyLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already typed as
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a search below the root, so this is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clPractice;

  @NonNull
  public final GradientImageView givShadow;

  @NonNull
  public final ImageView imageSelectTag;

  @NonNull
  public final ImageView imageUserTop;

  @NonNull
  public final ImageView ivLevel;

  /**
   * ivPracticeUrl1, ivPracticeUrl2 and ivPracticeUrl3 are three distinct required ImageViews; bind
   * fails if any one of them is absent.
   */
  @NonNull
  public final ImageView ivPracticeUrl1;

  @NonNull
  public final ImageView ivPracticeUrl2;

  @NonNull
  public final ImageView ivPracticeUrl3;

  @NonNull
  public final ImageView ivPracticeUserCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llPracticeImage;

  @NonNull
  public final ClickableRecyclerView rvReply;

  @NonNull
  public final TextView tvPracticeAnswerContent;

  @NonNull
  public final TextView tvPracticeDelete;

  @NonNull
  public final TextView tvPracticeNumber;

  @NonNull
  public final TextView tvPracticeTime;

  @NonNull
  public final ShapeTextView tvPracticeUpdate;

  @NonNull
  public final ShapeTextView tvPracticeUserAnswer;

  @NonNull
  public final TextView tvPracticeUserName;

  @NonNull
  public final View vPracticeBottom;

  private ItemPracticeExistReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPractice, @NonNull GradientImageView givShadow,
      @NonNull ImageView imageSelectTag, @NonNull ImageView imageUserTop, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPracticeUrl1, @NonNull ImageView ivPracticeUrl2,
      @NonNull ImageView ivPracticeUrl3, @NonNull ImageView ivPracticeUserCover,
      @NonNull ImageView ivVip, @NonNull LikeView likeView, @NonNull LinearLayout llPracticeImage,
      @NonNull ClickableRecyclerView rvReply, @NonNull TextView tvPracticeAnswerContent,
      @NonNull TextView tvPracticeDelete, @NonNull TextView tvPracticeNumber,
      @NonNull TextView tvPracticeTime, @NonNull ShapeTextView tvPracticeUpdate,
      @NonNull ShapeTextView tvPracticeUserAnswer, @NonNull TextView tvPracticeUserName,
      @NonNull View vPracticeBottom) {
    this.rootView = rootView;
    this.clPractice = clPractice;
    this.givShadow = givShadow;
    this.imageSelectTag = imageSelectTag;
    this.imageUserTop = imageUserTop;
    this.ivLevel = ivLevel;
    this.ivPracticeUrl1 = ivPracticeUrl1;
    this.ivPracticeUrl2 = ivPracticeUrl2;
    this.ivPracticeUrl3 = ivPracticeUrl3;
    this.ivPracticeUserCover = ivPracticeUserCover;
    this.ivVip = ivVip;
    this.likeView = likeView;
    this.llPracticeImage = llPracticeImage;
    this.rvReply = rvReply;
    this.tvPracticeAnswerContent = tvPracticeAnswerContent;
    this.tvPracticeDelete = tvPracticeDelete;
    this.tvPracticeNumber = tvPracticeNumber;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPracticeUpdate = tvPracticeUpdate;
    this.tvPracticeUserAnswer = tvPracticeUserAnswer;
    this.tvPracticeUserName = tvPracticeUserName;
    this.vPracticeBottom = vPracticeBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the freshly inflated view when built through inflate,
    // or the view the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemPracticeExistReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeExistReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching. A non-null parent still supplies the
    // root's layout params, and attaching is left to addView below, so root stays the layout's own
    // top view rather than the parent that inflating with attach would return.
    View root = inflater.inflate(R.layout.item_practice_exist_reply_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same required-view checks as a view supplied from
    // outside.
    return bind(root);
  }

  /**
   * Checks twenty-one child ids in order and stops at the first missing one; later ids are never
   * searched. Example: if every view up to likeView is found but ll_practice_image is absent, id
   * still holds R.id.ll_practice_image when the block is left, and the exception names that id.
   */
  @NonNull
  public static ItemPracticeExistReplyLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that failed. The only normal exit is
    // the return at its end, so reaching the code after the block means a view was missing.
    missingId: {
      id = R.id.clPractice;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so a view of another class at this id raises
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clPractice = ViewBindings.findChildViewById(rootView, id);
      if (clPractice == null) {
        break missingId;
      }

      id = R.id.givShadow;
      GradientImageView givShadow = ViewBindings.findChildViewById(rootView, id);
      if (givShadow == null) {
        break missingId;
      }

      id = R.id.image_select_tag;
      ImageView imageSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectTag == null) {
        break missingId;
      }

      id = R.id.image_user_top;
      ImageView imageUserTop = ViewBindings.findChildViewById(rootView, id);
      if (imageUserTop == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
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

      id = R.id.iv_practice_user_cover;
      ImageView ivPracticeUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeUserCover == null) {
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

      id = R.id.ll_practice_image;
      LinearLayout llPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeImage == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      ClickableRecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_practice_answer_content;
      TextView tvPracticeAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_practice_delete;
      TextView tvPracticeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeDelete == null) {
        break missingId;
      }

      id = R.id.tv_practice_number;
      TextView tvPracticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNumber == null) {
        break missingId;
      }

      id = R.id.tv_practice_time;
      TextView tvPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTime == null) {
        break missingId;
      }

      id = R.id.tv_practice_update;
      ShapeTextView tvPracticeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_practice_user_answer;
      ShapeTextView tvPracticeUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_practice_user_name;
      TextView tvPracticeUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeUserName == null) {
        break missingId;
      }

      id = R.id.vPracticeBottom;
      View vPracticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (vPracticeBottom == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found, so a root of
      // another type fails here with ClassCastException.
      return new ItemPracticeExistReplyLayoutBinding((ConstraintLayout) rootView, clPractice,
          givShadow, imageSelectTag, imageUserTop, ivLevel, ivPracticeUrl1, ivPracticeUrl2,
          ivPracticeUrl3, ivPracticeUserCover, ivVip, likeView, llPracticeImage, rvReply,
          tvPracticeAnswerContent, tvPracticeDelete, tvPracticeNumber, tvPracticeTime,
          tvPracticeUpdate, tvPracticeUserAnswer, tvPracticeUserName, vPracticeBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending for
    // example in id/iv_vip, so the message points at the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. It is raised as a
    // NullPointerException, so a handler catching that type also catches a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
