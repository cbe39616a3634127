/*
 * Binds a course card whose root is a ConstraintLayout to six child views: a CornerMarkImageView
 * cover, a plain image and four text views. Callers either inflate through one of the two inflate
 * methods or pass an existing root to bind. On every path bind checks the six ids in a fixed order
 * and builds the instance only when all are present.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class ItemHomeGoodCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ImageView ivQuotation;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscript;

  /**
   * Each field is assigned once here and never changes, so a binding stays tied to the views it
   * was built from.
   */
  private ItemHomeGoodCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover, @NonNull ImageView ivQuotation,
      @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvSubscript) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.ivQuotation = ivQuotation;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubscript = tvSubscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so its layout_ attributes
    // are dropped and a container that later adds it falls back to its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_good_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodCourseBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the cover and ivQuotation are found but tvAuthor is not, the break happens
    // with id equal to R.id.tvAuthor, the error names that view, and tvDesc, tvName and
    // tvSubscript are never looked up.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.ivQuotation;
      ImageView ivQuotation = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotation == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      return new ItemHomeGoodCourseBinding((ConstraintLayout) rootView, ivDiscoverTemplateCover,
          ivQuotation, tvAuthor, tvDesc, tvName, tvSubscript);
    }
    // getResourceName turns the int id into its full package:type/entry resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
