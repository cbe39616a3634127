/*
 * Wraps the feedback_detail_right_item layout and keeps typed references to its four image views
 * and two text views, all under a ConstraintLayout root. An instance comes from either inflate
 * overload or from bind on a view that already exists. Both inflate paths end in bind, which looks
 * up each required child by ID and throws if any one is absent. Every reference is final and set
 * once, so a binding stays tied to the single view tree it was built from.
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

public final class FeedbackDetailRightItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedbackDetailSelfHead;

  @NonNull
  public final ImageView ivFeedbackDetailSelfOne;

  @NonNull
  public final ImageView ivFeedbackDetailSelfThree;

  @NonNull
  public final ImageView ivFeedbackDetailSelfTwo;

  @NonNull
  public final TextView tvFeedbackDetailSelfContent;

  @NonNull
  public final TextView tvFeedbackDetailSelfDate;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private FeedbackDetailRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedbackDetailSelfHead, @NonNull ImageView ivFeedbackDetailSelfOne,
      @NonNull ImageView ivFeedbackDetailSelfThree, @NonNull ImageView ivFeedbackDetailSelfTwo,
      @NonNull TextView tvFeedbackDetailSelfContent, @NonNull TextView tvFeedbackDetailSelfDate) {
    this.rootView = rootView;
    this.ivFeedbackDetailSelfHead = ivFeedbackDetailSelfHead;
    this.ivFeedbackDetailSelfOne = ivFeedbackDetailSelfOne;
    this.ivFeedbackDetailSelfThree = ivFeedbackDetailSelfThree;
    this.ivFeedbackDetailSelfTwo = ivFeedbackDetailSelfTwo;
    this.tvFeedbackDetailSelfContent = tvFeedbackDetailSelfContent;
    this.tvFeedbackDetailSelfDate = tvFeedbackDetailSelfDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so
    // layout_ attributes on the root take effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so parent is used only to build layout params and attaching is
    // done separately below. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.feedback_detail_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailRightItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. Lookups run in the fixed order head, one, three, two, content, date and stop
    // at the first null.
    missingId: {
      id = R.id.iv_feedback_detail_self_head;
      ImageView ivFeedbackDetailSelfHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailSelfHead == null) {
        break missingId;
      }

      id = R.id.iv_feedback_detail_self_one;
      ImageView ivFeedbackDetailSelfOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailSelfOne == null) {
        break missingId;
      }

      id = R.id.iv_feedback_detail_self_three;
      ImageView ivFeedbackDetailSelfThree = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailSelfThree == null) {
        break missingId;
      }

      id = R.id.iv_feedback_detail_self_two;
      ImageView ivFeedbackDetailSelfTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailSelfTwo == null) {
        break missingId;
      }

      id = R.id.tv_feedback_detail_self_content;
      TextView tvFeedbackDetailSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDetailSelfContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_detail_self_date;
      TextView tvFeedbackDetailSelfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDetailSelfDate == null) {
        break missingId;
      }

      return new FeedbackDetailRightItemBinding((ConstraintLayout) rootView,
          ivFeedbackDetailSelfHead, ivFeedbackDetailSelfOne, ivFeedbackDetailSelfThree,
          ivFeedbackDetailSelfTwo, tvFeedbackDetailSelfContent, tvFeedbackDetailSelfDate);
    }
    // getResourceName returns a package:type/entry string. For example, if only the date view is
    // absent, the message ends with id/tv_feedback_detail_self_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
