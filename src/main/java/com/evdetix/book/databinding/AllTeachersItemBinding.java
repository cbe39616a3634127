/*
 * Holds typed references to the views of the all_teachers_item layout, including a RecyclerView
 * for a nested list. Creation goes through inflate and then bind, or through bind alone on a view
 * that is already inflated. bind checks seven required children in a fixed order, stops at the
 * first absent one and reports it by resource name. All fields are final and are set once in the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class AllTeachersItemBinding implements ViewBinding {
  /**
   * The top element of the layout; it is cast to ConstraintLayout in bind and returned unchanged
   * by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllTeacherIntroduce;

  @NonNull
  public final ImageView ivAllTeacherImage;

  /**
   * The binding only locates this list; setting an adapter and a layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAllTeacherProductList;

  /**
   * Typed as ImageView, so the view with this ID must be an ImageView or a subclass; any other
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvAllTeacherArrows;

  @NonNull
  public final TextView tvAllTeacherChineseName;

  @NonNull
  public final TextView tvAllTeacherEnglishName;

  @NonNull
  public final TextView tvAllTeacherPosition;

  /**
   * Reached only from bind, after every required view has been found.
   */
  private AllTeachersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllTeacherIntroduce, @NonNull ImageView ivAllTeacherImage,
      @NonNull RecyclerView rvAllTeacherProductList, @NonNull ImageView tvAllTeacherArrows,
      @NonNull TextView tvAllTeacherChineseName, @NonNull TextView tvAllTeacherEnglishName,
      @NonNull TextView tvAllTeacherPosition) {
    this.rootView = rootView;
    this.clAllTeacherIntroduce = clAllTeacherIntroduce;
    this.ivAllTeacherImage = ivAllTeacherImage;
    this.rvAllTeacherProductList = rvAllTeacherProductList;
    this.tvAllTeacherArrows = tvAllTeacherArrows;
    this.tvAllTeacherChineseName = tvAllTeacherChineseName;
    this.tvAllTeacherEnglishName = tvAllTeacherEnglishName;
    this.tvAllTeacherPosition = tvAllTeacherPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTeachersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTeachersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.all_teachers_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTeachersItemBinding bind(@NonNull View rootView) {
    // missingId holds the ID being looked up, so the exception can name the missing view.
    int missingId;

    // required fields check
    view_broken_warning_fixed:
    {
      // findChildViewById searches only the descendants of rootView, so an ID placed on the root
      // element itself would count as missing.
      missingId = R.id.cl_all_teacher_introduce;
      ConstraintLayout clAllTeacherIntroduce = ViewBindings.findChildViewById(rootView, R.id.cl_all_teacher_introduce);
      if (clAllTeacherIntroduce == null) break view_broken_warning_fixed;
      missingId = R.id.iv_all_teacher_image;
      ImageView ivAllTeacherImage = ViewBindings.findChildViewById(rootView, R.id.iv_all_teacher_image);
      if (ivAllTeacherImage == null) break view_broken_warning_fixed;
      missingId = R.id.rv_all_teacher_product_list;
      RecyclerView rvAllTeacherProductList = ViewBindings.findChildViewById(rootView, R.id.rv_all_teacher_product_list);
      if (rvAllTeacherProductList == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_teacher_arrows;
      ImageView tvAllTeacherArrows = ViewBindings.findChildViewById(rootView, R.id.tv_all_teacher_arrows);
      if (tvAllTeacherArrows == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_teacher_chinese_name;
      TextView tvAllTeacherChineseName = ViewBindings.findChildViewById(rootView, R.id.tv_all_teacher_chinese_name);
      if (tvAllTeacherChineseName == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_teacher_english_name;
      TextView tvAllTeacherEnglishName = ViewBindings.findChildViewById(rootView, R.id.tv_all_teacher_english_name);
      if (tvAllTeacherEnglishName == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_teacher_position;
      TextView tvAllTeacherPosition = ViewBindings.findChildViewById(rootView, R.id.tv_all_teacher_position);
      if (tvAllTeacherPosition == null) break view_broken_warning_fixed;

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // children were found.
      return new AllTeachersItemBinding((ConstraintLayout) rootView, clAllTeacherIntroduce,
          ivAllTeacherImage, rvAllTeacherProductList, tvAllTeacherArrows, tvAllTeacherChineseName,
          tvAllTeacherEnglishName, tvAllTeacherPosition);
    }
    // Only a break from the labelled block reaches this line, with missingId holding the last ID
    // tried.
    String missingId_name = rootView.getResources().getResourceName(missingId);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
  }
}
