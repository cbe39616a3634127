/*
 * Holds typed references to the eight child views of item_practice_reply_layout, whose root is a
 * ConstraintLayout. Both inflate methods funnel into bind. bind finds each child by id in a fixed
 * order and only then calls the private constructor. A missing id ends the lookup with a
 * NullPointerException that names it, so an instance always has every field set.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemPracticeReplyLayoutBinding implements ViewBinding {
  /**
   * The root, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPracticeUserCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShapeTextView stvPracticeReplyRole;

  @NonNull
  public final TextView tvPracticeAnswerContent;

  @NonNull
  public final TextView tvPracticeDelete;

  @NonNull
  public final TextView tvPracticeTime;

  @NonNull
  public final TextView tvPracticeUserName;

  /**
   * Only bind calls this, after every reference has been found; the constructor itself checks
   * nothing.
   */
  private ItemPracticeReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPracticeUserCover, @NonNull ImageView ivVip,
      @NonNull ShapeTextView stvPracticeReplyRole, @NonNull TextView tvPracticeAnswerContent,
      @NonNull TextView tvPracticeDelete, @NonNull TextView tvPracticeTime,
      @NonNull TextView tvPracticeUserName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPracticeUserCover = ivPracticeUserCover;
    this.ivVip = ivVip;
    this.stvPracticeReplyRole = stvPracticeReplyRole;
    this.tvPracticeAnswerContent = tvPracticeAnswerContent;
    this.tvPracticeDelete = tvPracticeDelete;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPracticeUserName = tvPracticeUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemPracticeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. The optional
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_practice_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup fails, the root stays attached to parent, because attaching happened first.
    return bind(root);
  }

  @NonNull
  public static ItemPracticeReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order ivLevel, iv_practice_user_cover, iv_vip,
    // stv_practice_reply_role and so on. If both iv_vip and tv_practice_delete are absent, the
    // break happens at iv_vip, and only that id is reported.
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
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

      id = R.id.stv_practice_reply_role;
      ShapeTextView stvPracticeReplyRole = ViewBindings.findChildViewById(rootView, id);
      if (stvPracticeReplyRole == null) {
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

      id = R.id.tv_practice_time;
      TextView tvPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTime == null) {
        break missingId;
      }

      id = R.id.tv_practice_user_name;
      TextView tvPracticeUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This is checked
      // only after all eight lookups pass.
      return new ItemPracticeReplyLayoutBinding((ConstraintLayout) rootView, ivLevel,
          ivPracticeUserCover, ivVip, stvPracticeReplyRole, tvPracticeAnswerContent,
          tvPracticeDelete, tvPracticeTime, tvPracticeUserName);
    }
    // Yields the full name, for example "com.evdetix.book:id/stv_practice_reply_role", for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
