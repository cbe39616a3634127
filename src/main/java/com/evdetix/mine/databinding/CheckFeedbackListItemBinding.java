/*
 * Wraps one check_feedback_list_item row. inflate builds the view tree, bind resolves seven
 * children (three ImageViews, three TextViews and a ShapeTextView), and the private constructor
 * stores them with the ConstraintLayout root. Lookups run in a fixed order and stop at the first
 * absent id. A layout change that drops or renames any of these ids therefore surfaces as an
 * exception at bind time rather than as a null field later.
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

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class CheckFeedbackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckFeedbackOne;

  @NonNull
  public final ImageView ivCheckFeedbackThree;

  @NonNull
  public final ImageView ivCheckFeedbackTwo;

  @NonNull
  public final TextView tvCheckFeedbackContent;

  @NonNull
  public final TextView tvCheckFeedbackDate;

  @NonNull
  public final ShapeTextView tvCheckFeedbackNum;

  @NonNull
  public final TextView tvCheckFeedbackState;

  private CheckFeedbackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckFeedbackOne, @NonNull ImageView ivCheckFeedbackThree,
      @NonNull ImageView ivCheckFeedbackTwo, @NonNull TextView tvCheckFeedbackContent,
      @NonNull TextView tvCheckFeedbackDate, @NonNull ShapeTextView tvCheckFeedbackNum,
      @NonNull TextView tvCheckFeedbackState) {
    this.rootView = rootView;
    this.ivCheckFeedbackOne = ivCheckFeedbackOne;
    this.ivCheckFeedbackThree = ivCheckFeedbackThree;
    this.ivCheckFeedbackTwo = ivCheckFeedbackTwo;
    this.tvCheckFeedbackContent = tvCheckFeedbackContent;
    this.tvCheckFeedbackDate = tvCheckFeedbackDate;
    this.tvCheckFeedbackNum = tvCheckFeedbackNum;
    this.tvCheckFeedbackState = tvCheckFeedbackState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, so the
    // caller must give the view layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_feedback_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; the
    // one-argument overload always passes false and so never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckFeedbackListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups go in this order: images one, three, two, then content, date, num and state. If
      // several ids are absent, the error names the first of them. For example, if only
      // tv_check_feedback_date were removed, the first four lookups succeed, id is left as
      // R.id.tv_check_feedback_date, and the message ends with id/tv_check_feedback_date.
      id = R.id.iv_check_feedback_one;
      ImageView ivCheckFeedbackOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFeedbackOne == null) {
        break missingId;
      }

      id = R.id.iv_check_feedback_three;
      ImageView ivCheckFeedbackThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFeedbackThree == null) {
        break missingId;
      }

      id = R.id.iv_check_feedback_two;
      ImageView ivCheckFeedbackTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFeedbackTwo == null) {
        break missingId;
      }

      id = R.id.tv_check_feedback_content;
      TextView tvCheckFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_check_feedback_date;
      TextView tvCheckFeedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFeedbackDate == null) {
        break missingId;
      }

      id = R.id.tv_check_feedback_num;
      // findChildViewById is generic and takes ShapeTextView from this assignment. A view with
      // this id but of another class fails here with ClassCastException instead of yielding null.
      ShapeTextView tvCheckFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFeedbackNum == null) {
        break missingId;
      }

      id = R.id.tv_check_feedback_state;
      TextView tvCheckFeedbackState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFeedbackState == null) {
        break missingId;
      }

      // The constructor arguments are positional and several share a type, so this order must
      // match the constructor's parameter list or views would be wired to the wrong fields without
      // a compile error.
      return new CheckFeedbackListItemBinding((ConstraintLayout) rootView, ivCheckFeedbackOne,
          ivCheckFeedbackThree, ivCheckFeedbackTwo, tvCheckFeedbackContent, tvCheckFeedbackDate,
          tvCheckFeedbackNum, tvCheckFeedbackState);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
