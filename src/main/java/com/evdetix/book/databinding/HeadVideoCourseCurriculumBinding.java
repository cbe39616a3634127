/*
 * Binds the head_video_course_curriculum layout, giving typed access to six child views: two
 * images, a LinearLayout and three text views. inflate builds the tree and passes its root to
 * bind. bind resolves each id in turn and constructs the binding only after all six resolve.
 * Otherwise it throws a NullPointerException naming the first absent id. The private constructor
 * means instances come only from bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class HeadVideoCourseCurriculumBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the layout's top-level ConstraintLayout, not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurriculumCover;

  @NonNull
  public final ImageView ivCurriculumFree;

  /**
   * Typed as LinearLayout, so the view with this id must be one. findChildViewById is generic, and
   * a mismatched type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout llCurriculumMiddleLayout;

  @NonNull
  public final TextView tvActiveText;

  @NonNull
  public final TextView tvCurriculumDescription;

  @NonNull
  public final TextView tvCurriculumName;

  private HeadVideoCourseCurriculumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurriculumCover, @NonNull ImageView ivCurriculumFree,
      @NonNull LinearLayout llCurriculumMiddleLayout, @NonNull TextView tvActiveText,
      @NonNull TextView tvCurriculumDescription, @NonNull TextView tvCurriculumName) {
    this.rootView = rootView;
    this.ivCurriculumCover = ivCurriculumCover;
    this.ivCurriculumFree = ivCurriculumFree;
    this.llCurriculumMiddleLayout = llCurriculumMiddleLayout;
    this.tvActiveText = tvActiveText;
    this.tvCurriculumDescription = tvCurriculumDescription;
    this.tvCurriculumName = tvCurriculumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadVideoCourseCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating a detached tree, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadVideoCourseCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind expects; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.head_video_course_curriculum, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadVideoCourseCurriculumBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    // When nothing is missing the block returns, and the code after it never runs.
    missingId: {
      id = R.id.iv_curriculum_cover;
      ImageView ivCurriculumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculumCover == null) {
        break missingId;
      }

      id = R.id.iv_curriculum_free;
      ImageView ivCurriculumFree = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculumFree == null) {
        break missingId;
      }

      id = R.id.ll_curriculum_middle_layout;
      LinearLayout llCurriculumMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculumMiddleLayout == null) {
        break missingId;
      }

      id = R.id.tv_active_text;
      TextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveText == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_description;
      TextView tvCurriculumDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumDescription == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new HeadVideoCourseCurriculumBinding((ConstraintLayout) rootView, ivCurriculumCover,
          ivCurriculumFree, llCurriculumMiddleLayout, tvActiveText, tvCurriculumDescription,
          tvCurriculumName);
    }
    // For example, if tv_active_text is absent, the first three lookups pass and id equals
    // R.id.tv_active_text. The message then ends with its name in package:id/tv_active_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
