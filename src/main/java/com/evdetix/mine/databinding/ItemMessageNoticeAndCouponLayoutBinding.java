/*
 * Gives typed access to the eight children of item_message_notice_and_coupon_layout: an inner
 * ConstraintLayout, an arrow image, a plain View, and action, content, dot, time and title texts.
 * Both inflate overloads produce the tree and pass its root to bind, which looks up the children
 * in field order and only then calls the private constructor. Because bind throws on the first
 * absent child, a binding exists only when all eight were found under the same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemMessageNoticeAndCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageNoticeAndCoupon;

  @NonNull
  public final ImageView ivMessageArrows;

  @NonNull
  public final View messageLine;

  @NonNull
  public final TextView tvMessageAction;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDot;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private ItemMessageNoticeAndCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageNoticeAndCoupon, @NonNull ImageView ivMessageArrows,
      @NonNull View messageLine, @NonNull TextView tvMessageAction,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageDot,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.clMessageNoticeAndCoupon = clMessageNoticeAndCoupon;
    this.ivMessageArrows = ivMessageArrows;
    this.messageLine = messageLine;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDot = tvMessageDot;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNoticeAndCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNoticeAndCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_notice_and_coupon_layout, parent, false);
    // parent is @Nullable in the signature, but it must be non-null when attachToParent is true
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNoticeAndCouponLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_message_notice_and_coupon;
      // The lookups run in field order, and that order decides which ID is reported when several
      // are missing.
      ConstraintLayout clMessageNoticeAndCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clMessageNoticeAndCoupon == null) {
        break missingId;
      }

      id = R.id.iv_message_arrows;
      ImageView ivMessageArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageArrows == null) {
        break missingId;
      }

      id = R.id.message_line;
      View messageLine = ViewBindings.findChildViewById(rootView, id);
      if (messageLine == null) {
        break missingId;
      }

      id = R.id.tv_message_action;
      TextView tvMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_dot;
      TextView tvMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDot == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Each of the eight references passed the null check above; the cast of rootView requires a
      // ConstraintLayout root.
      return new ItemMessageNoticeAndCouponLayoutBinding((ConstraintLayout) rootView,
          clMessageNoticeAndCoupon, ivMessageArrows, messageLine, tvMessageAction,
          tvMessageContent, tvMessageDot, tvMessageTime, tvMessageTitle);
    }
    // For example, with the container, arrow and line present but tv_message_action absent, id was
    // last set to R.id.tv_message_action, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
