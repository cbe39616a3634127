/*
 * Binds a view tree rooted at a ConstraintLayout and holds six descendants found by id: two
 * AppCompatImageViews, two ShapeTextViews and two plain Views. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the children in declaration order and returns a
 * binding only when all six exist; otherwise it throws with the resource name of the first one
 * absent.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewStatusMarkImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final ShapeTextView stvBorder;

  @NonNull
  public final ShapeTextView stvStatus;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the same holds
   * for viewShadow.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewShadow;

  private ViewStatusMarkImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivLock,
      @NonNull ShapeTextView stvBorder, @NonNull ShapeTextView stvStatus, @NonNull View viewMask,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLock = ivLock;
    this.stvBorder = stvBorder;
    this.stvStatus = stvStatus;
    this.viewMask = viewMask;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusMarkImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusMarkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_mark_image, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusMarkImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivImg;
      // A view with this id but of another class fails with ClassCastException at this assignment
      // rather than reaching the missing-id error.
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.stvBorder;
      ShapeTextView stvBorder = ViewBindings.findChildViewById(rootView, id);
      if (stvBorder == null) {
        break missingId;
      }

      id = R.id.stvStatus;
      ShapeTextView stvStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ViewStatusMarkImageBinding((ConstraintLayout) rootView, ivImg, ivLock, stvBorder,
          stvStatus, viewMask, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
