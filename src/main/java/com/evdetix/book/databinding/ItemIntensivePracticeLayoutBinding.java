/*
 * Gives typed access to the four required child views of item_intensive_practice_layout, whose
 * root is a ConstraintLayout. Inflating passes the new root to bind, which resolves each child by
 * id under that root and fails fast with the id's resource name if any is missing; a successful
 * bind returns a holder of the root and its children whose fields never change.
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

/**
 * A view Binding object that can be used to access the children of the root view.
 * Instances of this class should be obtained by {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} unless working with merge layouts.
 */
public final class ItemIntensivePracticeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull 
  private final ConstraintLayout rootView;

  @NonNull 
  public final ImageView ivPracticeLock;

  @NonNull 
  public final ShapeTextView stvPractice;

  @NonNull 
  public final TextView tvPracticeName;

  @NonNull 
  public final TextView tvPracticeNum;

  /**
   * Private so instances come only from bind, after all four lookups have returned non-null views.
   */
  private ItemIntensivePracticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPracticeLock, @NonNull ShapeTextView stvPractice,
      @NonNull TextView tvPracticeName, @NonNull TextView tvPracticeNum) {
    this.rootView = rootView;
    this.ivPracticeLock = ivPracticeLock;
    this.stvPractice = stvPractice;
    this.tvPracticeName = tvPracticeName;
    this.tvPracticeNum = tvPracticeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntensivePracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntensivePracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater compute layout params from parent while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_intensive_practice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntensivePracticeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; control
    // cannot fall off its end because the block finishes with a return.
    missingId: {
      id = R.id.iv_practice_lock;
      ImageView ivPracticeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeLock == null) {
        break missingId;
      }

      id = R.id.stv_practice;
      ShapeTextView stvPractice = ViewBindings.findChildViewById(rootView, id);
      if (stvPractice == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tv_practice_num;
      TextView tvPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNum == null) {
        break missingId;
      }

      return new ItemIntensivePracticeLayoutBinding((ConstraintLayout) rootView, ivPracticeLock,
          stvPractice, tvPracticeName, tvPracticeNum);
    }
    // Example: with iv_practice_lock and stv_practice found but tv_practice_name missing, id holds
    // R.id.tv_practice_name here and the NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
