/*
 * Binds the all_teachers_product_item layout: an image, a name text and a category list. inflate
 * builds the tree and calls bind. bind checks the three children in order and either returns the
 * binding or throws naming the first ID that is absent.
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

import com.evdetix.app.common.ui.weigets.NoScrollRecyclerView;
import com.evdetix.book.R;

public final class AllTeachersProductItemBinding implements ViewBinding {
  /**
   * The inflated top element, returned by getRoot(); bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllTeacherProductImage;

  @NonNull
  public final NoScrollRecyclerView rvCategory;

  @NonNull
  public final TextView tvAllTeacherProductName;

  private AllTeachersProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllTeacherProductImage, @NonNull NoScrollRecyclerView rvCategory,
      @NonNull TextView tvAllTeacherProductName) {
    this.rootView = rootView;
    this.ivAllTeacherProductImage = ivAllTeacherProductImage;
    this.rvCategory = rvCategory;
    this.tvAllTeacherProductName = tvAllTeacherProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTeachersProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTeachersProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below, if requested, rather than by the inflater, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.all_teachers_product_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTeachersProductItemBinding bind(@NonNull View rootView) {
    // missingId holds the ID being looked up, so the exception can name the missing view.
    int missingId;

    // required fields check
    view_broken_warning_fixed:
    {
      // Order matters only for the message: the first absent ID in this sequence is the one
      // reported.
      missingId = R.id.iv_all_teacher_product_image;
      ImageView ivAllTeacherProductImage = ViewBindings.findChildViewById(rootView, R.id.iv_all_teacher_product_image);
      if (ivAllTeacherProductImage == null) break view_broken_warning_fixed;
      missingId = R.id.rv_category;
      // The layout must declare this ID with the NoScrollRecyclerView class from
      // com.evdetix.app.common, or the assignment throws ClassCastException.
      NoScrollRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, R.id.rv_category);
      if (rvCategory == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_teacher_product_name;
      TextView tvAllTeacherProductName = ViewBindings.findChildViewById(rootView, R.id.tv_all_teacher_product_name);
      if (tvAllTeacherProductName == null) break view_broken_warning_fixed;

      // The root cast comes after the lookups, so missing children are reported before a wrong
      // root type would be.
      return new AllTeachersProductItemBinding((ConstraintLayout) rootView, ivAllTeacherProductImage,
          rvCategory, tvAllTeacherProductName);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId_name = rootView.getResources().getResourceName(missingId);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
  }
}
