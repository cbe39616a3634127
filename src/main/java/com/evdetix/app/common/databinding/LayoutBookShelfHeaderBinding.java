/*
 * Binds the bookshelf header layout without data binding: inflate creates the view tree, and bind
 * looks up each of the fifteen required children by id. bind stores those children in final fields
 * next to the root ConstraintLayout. Every inflate path ends in bind, so the same missing-view
 * check runs whether a caller inflates the layout or passes its own view. bind checks the ids in a
 * fixed order, stops at the first one not found, and reports it by resource name in a
 * NullPointerException.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * methods.
 */
public final class LayoutBookShelfHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookNumHint;

  /**
   * A ConstraintLayout Group, which sets visibility and elevation on all the views it references
   * at once.
   */
  @NonNull
  public final Group groupSubTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBookNum;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvBookNumHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle1End;

  @NonNull
  public final TextView tvSubTitle1Start;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle2End;

  @NonNull
  public final TextView tvSubTitle2Start;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvSubTitle3Start;

  /**
   * Receives only views that bind has already checked to be non-null.
   */
  private LayoutBookShelfHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookNumHint, @NonNull Group groupSubTitle,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llBookNum, @NonNull TextView tvBookNum,
      @NonNull TextView tvBookNumHint, @NonNull TextView tvName, @NonNull TextView tvSubTitle1,
      @NonNull TextView tvSubTitle1End, @NonNull TextView tvSubTitle1Start,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle2End,
      @NonNull TextView tvSubTitle2Start, @NonNull TextView tvSubTitle3,
      @NonNull TextView tvSubTitle3Start) {
    this.rootView = rootView;
    this.clBookNumHint = clBookNumHint;
    this.groupSubTitle = groupSubTitle;
    this.ivAvatar = ivAvatar;
    this.llBookNum = llBookNum;
    this.tvBookNum = tvBookNum;
    this.tvBookNumHint = tvBookNumHint;
    this.tvName = tvName;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle1End = tvSubTitle1End;
    this.tvSubTitle1Start = tvSubTitle1Start;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle2End = tvSubTitle2End;
    this.tvSubTitle2Start = tvSubTitle2Start;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvSubTitle3Start = tvSubTitle3Start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, that is, the inflated root, not any parent it was added
    // to.
    return rootView;
  }

  @NonNull
  public static LayoutBookShelfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookShelfHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params. Attaching
    // happens separately below, so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_book_shelf_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order declared. For example, if ivAvatar is absent, id holds
   * R.id.ivAvatar when the block exits, and the lookups after it never run.
   */
  @NonNull
  public static LayoutBookShelfHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // The labeled block gives every lookup one shared exit, with id always holding the id being
    // looked up at that moment.
    missingId: {
      id = R.id.clBookNumHint;
      ConstraintLayout clBookNumHint = ViewBindings.findChildViewById(rootView, id);
      if (clBookNumHint == null) {
        break missingId;
      }

      id = R.id.groupSubTitle;
      Group groupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llBookNum;
      LinearLayout llBookNum = ViewBindings.findChildViewById(rootView, id);
      if (llBookNum == null) {
        break missingId;
      }

      id = R.id.tvBookNum;
      TextView tvBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tvBookNumHint;
      TextView tvBookNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNumHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1End;
      TextView tvSubTitle1End = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1End == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1Start;
      TextView tvSubTitle1Start = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1Start == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2End;
      TextView tvSubTitle2End = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2End == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2Start;
      TextView tvSubTitle2Start = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2Start == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3Start;
      TextView tvSubTitle3Start = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3Start == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even when
      // every child was found.
      return new LayoutBookShelfHeaderBinding((ConstraintLayout) rootView, clBookNumHint,
          groupSubTitle, ivAvatar, llBookNum, tvBookNum, tvBookNumHint, tvName, tvSubTitle1,
          tvSubTitle1End, tvSubTitle1Start, tvSubTitle2, tvSubTitle2End, tvSubTitle2Start,
          tvSubTitle3, tvSubTitle3Start);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view breaks at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
