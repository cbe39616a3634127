/*
 * Holds typed references to the fifteen child views of the item_practice_list_layout layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, and callers can also call bind
 * directly on a view they already inflated. bind looks up every child by id before it calls the
 * private constructor. As a result, a binding never exists with a missing field: the first id that
 * is not found stops the lookup and raises a NullPointerException naming that id. All fields are
 * final, so one instance stays tied to one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * the layout.
 */
public final class ItemPracticeListLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself. It is private and exposed only through getRoot, which returns it
   * typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPracticeLike;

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
  public final LinearLayout llPracticeImage;

  @NonNull
  public final TextView tvPracticeAnswerContent;

  @NonNull
  public final TextView tvPracticeLike;

  @NonNull
  public final TextView tvPracticeNumber;

  @NonNull
  public final TextView tvPracticeTime;

  @NonNull
  public final ShapeTextView tvPracticeUpdate;

  @NonNull
  public final TextView tvPracticeUserAnswer;

  @NonNull
  public final TextView tvPracticeUserName;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing, relying on bind to have found each one.
   */
  private ItemPracticeListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPracticeLike, @NonNull ImageView ivPracticeUrl1,
      @NonNull ImageView ivPracticeUrl2, @NonNull ImageView ivPracticeUrl3,
      @NonNull ImageView ivPracticeUserCover, @NonNull ImageView ivVip,
      @NonNull LinearLayout llPracticeImage, @NonNull TextView tvPracticeAnswerContent,
      @NonNull TextView tvPracticeLike, @NonNull TextView tvPracticeNumber,
      @NonNull TextView tvPracticeTime, @NonNull ShapeTextView tvPracticeUpdate,
      @NonNull TextView tvPracticeUserAnswer, @NonNull TextView tvPracticeUserName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPracticeLike = ivPracticeLike;
    this.ivPracticeUrl1 = ivPracticeUrl1;
    this.ivPracticeUrl2 = ivPracticeUrl2;
    this.ivPracticeUrl3 = ivPracticeUrl3;
    this.ivPracticeUserCover = ivPracticeUserCover;
    this.ivVip = ivVip;
    this.llPracticeImage = llPracticeImage;
    this.tvPracticeAnswerContent = tvPracticeAnswerContent;
    this.tvPracticeLike = tvPracticeLike;
    this.tvPracticeNumber = tvPracticeNumber;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPracticeUpdate = tvPracticeUpdate;
    this.tvPracticeUserAnswer = tvPracticeUserAnswer;
    this.tvPracticeUserName = tvPracticeUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no ViewGroup to build LayoutParams from, and
   * the view is left unattached.
   */
  @NonNull
  public static ItemPracticeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemPracticeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent. parent is still used to build the root's LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_practice_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a child is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the expected ids. The root must also be a
   * LinearLayout, or the cast in the return throws ClassCastException, which can only happen after
   * all fifteen lookups succeed.
   */
  @NonNull
  public static ItemPracticeListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves id set to the id that failed. For
    // example, if iv_vip is absent, the first six lookups succeed, id becomes R.id.iv_vip, the
    // search returns null and the break skips the return.
    missingId: {
      id = R.id.ivLevel;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The view's class is not checked against the variable type, so a view of another
      // class under this id fails with ClassCastException instead.
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_practice_like;
      ImageView ivPracticeLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeLike == null) {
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

      id = R.id.ll_practice_image;
      LinearLayout llPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeImage == null) {
        break missingId;
      }

      id = R.id.tv_practice_answer_content;
      TextView tvPracticeAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_practice_like;
      TextView tvPracticeLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeLike == null) {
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
      TextView tvPracticeUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_practice_user_name;
      TextView tvPracticeUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeUserName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ItemPracticeListLayoutBinding((LinearLayout) rootView, ivLevel, ivPracticeLike,
          ivPracticeUrl1, ivPracticeUrl2, ivPracticeUrl3, ivPracticeUserCover, ivVip,
          llPracticeImage, tvPracticeAnswerContent, tvPracticeLike, tvPracticeNumber, tvPracticeTime,
          tvPracticeUpdate, tvPracticeUserAnswer, tvPracticeUserName);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // "com.evdetix.book:id/iv_vip", so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
