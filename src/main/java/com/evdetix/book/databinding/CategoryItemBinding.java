/*
 * Binds the category_item layout, whose RelativeLayout root holds a single ShapeTextView child
 * exposed as stvTeacherCategory. inflate builds the view with the LayoutInflater and passes its
 * root to bind, which finds the child by id and throws if it is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView stvTeacherCategory;

  private CategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView stvTeacherCategory) {
    this.rootView = rootView;
    this.stvTeacherCategory = stvTeacherCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build the root's LayoutParams from, so
    // the root's layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.stv_teacher_category;
      ShapeTextView stvTeacherCategory = ViewBindings.findChildViewById(rootView, id);
      if (stvTeacherCategory == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CategoryItemBinding((RelativeLayout) rootView, stvTeacherCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
