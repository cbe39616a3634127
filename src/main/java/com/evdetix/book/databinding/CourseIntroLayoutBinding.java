/*
 * Binds the course_intro_layout: a LinearLayout root holding an ImageView and a CBAlignTextView
 * from the aligntextview library, both exposed as final fields. inflate creates the views and
 * hands the root to bind. bind finds both children by id, first iv_course_intro and then
 * tv_course_intro, and throws naming the first that is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

import me.codeboy.android.aligntextview.CBAlignTextView;

public final class CourseIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseIntro;

  /**
   * Typed as the library's CBAlignTextView. The view at tv_course_intro must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CBAlignTextView tvCourseIntro;

  private CourseIntroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseIntro, @NonNull CBAlignTextView tvCourseIntro) {
    this.rootView = rootView;
    this.ivCourseIntro = ivCourseIntro;
    this.tvCourseIntro = tvCourseIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIntroLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_course_intro;
      ImageView ivCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseIntro == null) {
        break missingId;
      }

      id = R.id.tv_course_intro;
      CBAlignTextView tvCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, so the constructor never receives a null
      // view.
      return new CourseIntroLayoutBinding((LinearLayout) rootView, ivCourseIntro, tvCourseIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
