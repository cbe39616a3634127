/*
 * Binds one feedback_detail_left_item layout: a ConstraintLayout root holding a head image, three
 * further images, and content and date text views, all under customer_service ids. bind walks the
 * six ids in a fixed order and stores each result. On the first miss it converts the id to its
 * resource name and throws; inflate creates the tree and calls bind. The constructor is private,
 * so a binding comes only from bind or inflate, and its fields are non-null once returned.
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

public final class FeedbackDetailLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedbackDetailCustomerServiceHead;

  @NonNull
  public final ImageView ivFeedbackDetailCustomerServiceOne;

  @NonNull
  public final ImageView ivFeedbackDetailCustomerServiceThree;

  @NonNull
  public final ImageView ivFeedbackDetailCustomerServiceTwo;

  @NonNull
  public final TextView tvFeedbackDetailCustomerServiceContent;

  @NonNull
  public final TextView tvFeedbackDetailCustomerServiceDate;

  /**
   * All four images and both text views share types, so swapping two arguments of the same type
   * would compile yet wire the wrong views. The parameter order must stay in step with the call in
   * bind.
   */
  private FeedbackDetailLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedbackDetailCustomerServiceHead,
      @NonNull ImageView ivFeedbackDetailCustomerServiceOne,
      @NonNull ImageView ivFeedbackDetailCustomerServiceThree,
      @NonNull ImageView ivFeedbackDetailCustomerServiceTwo,
      @NonNull TextView tvFeedbackDetailCustomerServiceContent,
      @NonNull TextView tvFeedbackDetailCustomerServiceDate) {
    this.rootView = rootView;
    this.ivFeedbackDetailCustomerServiceHead = ivFeedbackDetailCustomerServiceHead;
    this.ivFeedbackDetailCustomerServiceOne = ivFeedbackDetailCustomerServiceOne;
    this.ivFeedbackDetailCustomerServiceThree = ivFeedbackDetailCustomerServiceThree;
    this.ivFeedbackDetailCustomerServiceTwo = ivFeedbackDetailCustomerServiceTwo;
    this.tvFeedbackDetailCustomerServiceContent = tvFeedbackDetailCustomerServiceContent;
    this.tvFeedbackDetailCustomerServiceDate = tvFeedbackDetailCustomerServiceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no container to resolve its layout
    // attributes, so a list adapter using this form must set layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row correct layout params while leaving
    // placement, for example by a RecyclerView, to the caller.
    View root = inflater.inflate(R.layout.feedback_detail_left_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailLeftItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The head is checked first, then one, three and two. If the head and a later image are both
      // missing, the message names the head.
      id = R.id.iv_feedback_detail_customer_service_head;
      ImageView ivFeedbackDetailCustomerServiceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailCustomerServiceHead == null) {
        break missingId;
      }

      id = R.id.iv_feedback_detail_customer_service_one;
      ImageView ivFeedbackDetailCustomerServiceOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailCustomerServiceOne == null) {
        break missingId;
      }

      id = R.id.iv_feedback_detail_customer_service_three;
      ImageView ivFeedbackDetailCustomerServiceThree = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailCustomerServiceThree == null) {
        break missingId;
      }

      id = R.id.iv_feedback_detail_customer_service_two;
      ImageView ivFeedbackDetailCustomerServiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailCustomerServiceTwo == null) {
        break missingId;
      }

      id = R.id.tv_feedback_detail_customer_service_content;
      // For example, if only the content text view were removed, the four image lookups succeed
      // and id stays R.id.tv_feedback_detail_customer_service_content. The message then ends with
      // id/tv_feedback_detail_customer_service_content, and the date lookup never runs.
      TextView tvFeedbackDetailCustomerServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDetailCustomerServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_detail_customer_service_date;
      // Last lookup: passing it means all six children exist, and the block returns a binding
      // instead of falling through to the throw.
      TextView tvFeedbackDetailCustomerServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDetailCustomerServiceDate == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a layout whose root is another type fails here
      // with ClassCastException instead of the missing-view exception.
      return new FeedbackDetailLeftItemBinding((ConstraintLayout) rootView,
          ivFeedbackDetailCustomerServiceHead, ivFeedbackDetailCustomerServiceOne,
          ivFeedbackDetailCustomerServiceThree, ivFeedbackDetailCustomerServiceTwo,
          tvFeedbackDetailCustomerServiceContent, tvFeedbackDetailCustomerServiceDate);
    }
    // The name is only resolved on failure, so a successful bind never touches resources beyond
    // the view lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
