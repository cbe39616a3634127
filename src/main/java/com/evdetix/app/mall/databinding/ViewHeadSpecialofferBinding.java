/*
 * Holds typed references to the cover image and two text views of the view_head_specialoffer
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and wraps them in a binding, so callers read
 * the public fields or call getRoot. If a child is missing, bind throws and names the first absent
 * id.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class ViewHeadSpecialofferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeadImg;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private ViewHeadSpecialofferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeadImg, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadSpecialofferBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadSpecialofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves the choice of attaching to attachToParent alone. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_head_specialoffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadSpecialofferBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivHeadImg;
      AppCompatImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here.
      return new ViewHeadSpecialofferBinding((ConstraintLayout) rootView, ivHeadImg, tvStatus,
          tvTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if ivHeadImg and tvStatus exist but tvTime does not, the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
