/*
 * Holds typed references to the five children of item_message_reply_and_nice_layout: arrow and
 * picture images plus dot, time and title texts. It shares several IDs with the notice-and-coupon
 * item binding but has no container, action, content or line views. inflate builds the tree and
 * passes its root to bind, which checks the children in order and is the only caller of the
 * private constructor.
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

public final class ItemMessageReplyAndNiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageArrows;

  @NonNull
  public final ImageView ivMessagePic;

  @NonNull
  public final TextView tvMessageDot;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private ItemMessageReplyAndNiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageArrows, @NonNull ImageView ivMessagePic,
      @NonNull TextView tvMessageDot, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.ivMessageArrows = ivMessageArrows;
    this.ivMessagePic = ivMessagePic;
    this.tvMessageDot = tvMessageDot;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root received by bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMessageReplyAndNiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReplyAndNiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. addView below attaches the root when
    // requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_reply_and_nice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReplyAndNiceLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants by ID, in the order the fields are declared.
      id = R.id.iv_message_arrows;
      ImageView ivMessageArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageArrows == null) {
        break missingId;
      }

      id = R.id.iv_message_pic;
      ImageView ivMessagePic = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePic == null) {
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

      // Reached only when all five lookups returned views; the cast needs the layout's root to be
      // a ConstraintLayout.
      return new ItemMessageReplyAndNiceLayoutBinding((ConstraintLayout) rootView, ivMessageArrows,
          ivMessagePic, tvMessageDot, tvMessageTime, tvMessageTitle);
    }
    // If tv_message_dot and tv_message_title are both absent, only tv_message_dot is named,
    // because the break follows the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
