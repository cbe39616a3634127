/*
 * Binds layout activity_publish, whose root is a ConstraintLayout, to typed final fields for its
 * text, input, list and scroll views. Both inflate overloads inflate the layout and pass the root
 * to bind, which finds each required child by ID in a fixed order. The first null lookup breaks
 * out of the labeled block, and bind throws NullPointerException naming that ID. Otherwise bind
 * casts the root and calls the private constructor, so an instance exists only when every view was
 * found.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot, because bind never stores the root under another
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clEdtContent;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivPracticeOpen;

  @NonNull
  public final LinearLayoutCompat llPracticeInfo;

  @NonNull
  public final LinearLayoutCompat llPracticeOpen;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rlPublish;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvPracticeInfo;

  @NonNull
  public final TextView tvPracticeOpen;

  @NonNull
  public final TextView tvPracticeTextNum;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvPublishPractice;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clEdtContent, @NonNull EditText edtContent,
      @NonNull ImageView ivPracticeOpen, @NonNull LinearLayoutCompat llPracticeInfo,
      @NonNull LinearLayoutCompat llPracticeOpen, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rlPublish, @NonNull View titleView, @NonNull TextView tvPracticeInfo,
      @NonNull TextView tvPracticeOpen, @NonNull TextView tvPracticeTextNum,
      @NonNull TextView tvPracticeTitle, @NonNull TextView tvPublishPractice) {
    this.rootView = rootView;
    this.clEdtContent = clEdtContent;
    this.edtContent = edtContent;
    this.ivPracticeOpen = ivPracticeOpen;
    this.llPracticeInfo = llPracticeInfo;
    this.llPracticeOpen = llPracticeOpen;
    this.nestedScrollView = nestedScrollView;
    this.rlPublish = rlPublish;
    this.titleView = titleView;
    this.tvPracticeInfo = tvPracticeInfo;
    this.tvPracticeOpen = tvPracticeOpen;
    this.tvPracticeTextNum = tvPracticeTextNum;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvPublishPractice = tvPublishPractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent. parent still
    // shapes the root's LayoutParams, and the addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, without checking any ID after it.
   * Throws ClassCastException if the root is not a ConstraintLayout, and that cast runs only after
   * every lookup succeeds.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw below can name the ID that failed.
    int id;
    missingId: {
      id = R.id.clEdtContent;
      LinearLayoutCompat clEdtContent = ViewBindings.findChildViewById(rootView, id);
      if (clEdtContent == null) {
        break missingId;
      }

      id = R.id.edt_content;
      // Declared as EditText, so a view with this ID but another type fails with
      // ClassCastException at this assignment, not at the null check.
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_practice_open;
      ImageView ivPracticeOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeOpen == null) {
        break missingId;
      }

      id = R.id.llPracticeInfo;
      LinearLayoutCompat llPracticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeInfo == null) {
        break missingId;
      }

      id = R.id.llPracticeOpen;
      LinearLayoutCompat llPracticeOpen = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeOpen == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_publish;
      RecyclerView rlPublish = ViewBindings.findChildViewById(rootView, id);
      if (rlPublish == null) {
        break missingId;
      }

      // Plain View, so anything beyond View methods needs a cast.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_practice_info;
      TextView tvPracticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeInfo == null) {
        break missingId;
      }

      id = R.id.tvPracticeOpen;
      TextView tvPracticeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeOpen == null) {
        break missingId;
      }

      id = R.id.tv_practice_text_num;
      TextView tvPracticeTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTextNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tvPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_practice;
      TextView tvPublishPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishPractice == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a missing ID is always reported before a
      // wrong root type.
      return new ActivityPublishBinding((ConstraintLayout) rootView, clEdtContent, edtContent,
          ivPracticeOpen, llPracticeInfo, llPracticeOpen, nestedScrollView, rlPublish, titleView,
          tvPracticeInfo, tvPracticeOpen, tvPracticeTextNum, tvPracticeTitle, tvPublishPractice);
    }
    // Resolves the failed ID to its package:type/entry name for the message. For example, the
    // message ends in :id/tv_publish_practice when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
