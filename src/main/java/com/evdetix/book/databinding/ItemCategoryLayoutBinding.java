/*
 * Binds the category row, whose root is a LinearLayout holding a line view and a name text view.
 * inflate builds the tree, and bind finds both children by id in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemCategoryLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineCategoryView;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineCategoryView, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.lineCategoryView = lineCategoryView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root takes parent's layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLayoutBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup; if only tv_category_name is missing, the line
    // lookup succeeds first and this ends as R.id.tv_category_name.
    int id;
    missingId: {
      id = R.id.line_category_view;
      View lineCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (lineCategoryView == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCategoryLayoutBinding((LinearLayout) rootView, lineCategoryView,
          tvCategoryName);
    }
    // The resource name, not the raw number, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
