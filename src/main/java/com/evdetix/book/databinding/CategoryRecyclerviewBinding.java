/*
 * Binds the category_recyclerview layout: a LinearLayout root containing a LinearLayout, a
 * RecyclerView and a TextView, exposed as final fields. inflate creates the view tree and then
 * calls bind, which resolves the three children by id in the order ll_search,
 * rc_all_teacher_category, tv_title. The first id that resolves to null ends the lookup and is
 * reported by its resource name in a NullPointerException. The object is built only when all three
 * are found.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class CategoryRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Only the view reference is kept. This binding sets no adapter or layout manager, so whoever
   * holds it must supply them before any items show.
   */
  @NonNull
  public final RecyclerView rcAllTeacherCategory;

  @NonNull
  public final TextView tvTitle;

  private CategoryRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rcAllTeacherCategory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rcAllTeacherCategory = rcAllTeacherCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build the root's layout params from it, even though
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.category_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rc_all_teacher_category;
      RecyclerView rcAllTeacherCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcAllTeacherCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CategoryRecyclerviewBinding((LinearLayout) rootView, llSearch,
          rcAllTeacherCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
