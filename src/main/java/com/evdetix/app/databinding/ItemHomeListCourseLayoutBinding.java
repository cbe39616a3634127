/*
 * Binds a course item whose root is a ShadowContainer to eight child views: a ConstraintLayout,
 * three images, a ShapeConstraintLayout, an AppCompatTextView and two text labels. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind resolves the eight ids
 * one by one and either returns a binding holding all of them or throws for the first one absent.
 * Unlike the other item bindings here, getRoot's return type is ShadowContainer.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemHomeListCourseLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ConstraintLayout clHomeCourse;

  @NonNull
  public final ImageView ivHomeCourseAuthor;

  @NonNull
  public final ImageView ivHomeCoursePic;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final ShapeConstraintLayout sclProduct;

  /**
   * Declared as AppCompatTextView, so bind needs the view with this id to be that class or a
   * subclass of it, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView stvHomeSerialProduct;

  @NonNull
  public final TextView tvHomeCourseAuthor;

  @NonNull
  public final TextView tvHomeCourseBookName;

  private ItemHomeListCourseLayoutBinding(@NonNull ShadowContainer rootView,
      @NonNull ConstraintLayout clHomeCourse, @NonNull ImageView ivHomeCourseAuthor,
      @NonNull ImageView ivHomeCoursePic, @NonNull AppCompatImageView ivVideo,
      @NonNull ShapeConstraintLayout sclProduct,
      @NonNull AppCompatTextView stvHomeSerialProduct, @NonNull TextView tvHomeCourseAuthor,
      @NonNull TextView tvHomeCourseBookName) {
    this.rootView = rootView;
    this.clHomeCourse = clHomeCourse;
    this.ivHomeCourseAuthor = ivHomeCourseAuthor;
    this.ivHomeCoursePic = ivHomeCoursePic;
    this.ivVideo = ivVideo;
    this.sclProduct = sclProduct;
    this.stvHomeSerialProduct = stvHomeSerialProduct;
    this.tvHomeCourseAuthor = tvHomeCourseAuthor;
    this.tvHomeCourseBookName = tvHomeCourseBookName;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_list_course_layout, parent, false);
    // Attaching is done with addView after inflation rather than by the inflater, because the
    // inflater would then return parent instead of this item's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListCourseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the eight lookups follows the same pattern: set id, look up, break out on null, so
      // the check order is fixed by the order of these blocks.
      id = R.id.cl_home_course;
      ConstraintLayout clHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (clHomeCourse == null) {
        break missingId;
      }

      id = R.id.iv_home_course_author;
      ImageView ivHomeCourseAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCourseAuthor == null) {
        break missingId;
      }

      id = R.id.iv_home_course_pic;
      ImageView ivHomeCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCoursePic == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.sclProduct;
      ShapeConstraintLayout sclProduct = ViewBindings.findChildViewById(rootView, id);
      if (sclProduct == null) {
        break missingId;
      }

      id = R.id.stv_home_serial_product;
      AppCompatTextView stvHomeSerialProduct = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeSerialProduct == null) {
        break missingId;
      }

      id = R.id.tv_home_course_author;
      TextView tvHomeCourseAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCourseAuthor == null) {
        break missingId;
      }

      id = R.id.tv_home_course_book_name;
      TextView tvHomeCourseBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCourseBookName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast to ShadowContainer requires
      // that bind be given this layout's root.
      return new ItemHomeListCourseLayoutBinding((ShadowContainer) rootView, clHomeCourse,
          ivHomeCourseAuthor, ivHomeCoursePic, ivVideo, sclProduct, stvHomeSerialProduct,
          tvHomeCourseAuthor, tvHomeCourseBookName);
    }
    // Example: if ivVideo is missing, the first three lookups succeed, the fourth breaks out with
    // id equal to R.id.ivVideo, and the exception message ends with ivVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
