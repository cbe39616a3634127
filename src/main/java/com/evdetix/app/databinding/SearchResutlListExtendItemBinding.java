/*
 * Wraps the search_resutl_list_extend_item layout, whose ConstraintLayout root holds two
 * TextViews, in an object with final references to each. The inflate overloads create the view
 * tree and defer to bind, so every instance, however obtained, has passed the same presence
 * checks.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class SearchResutlListExtendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both public view fields are set once in the constructor and are non-null on any instance,
   * since bind refuses to build one otherwise.
   */
  @NonNull
  public final TextView ivSearchResultListChildTitle;

  @NonNull
  public final TextView ivSearchResultListTitle;

  private SearchResutlListExtendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivSearchResultListChildTitle, @NonNull TextView ivSearchResultListTitle) {
    this.rootView = rootView;
    this.ivSearchResultListChildTitle = ivSearchResultListChildTitle;
    this.ivSearchResultListTitle = ivSearchResultListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResutlListExtendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResutlListExtendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attaching is done by hand below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_resutl_list_extend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResutlListExtendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_search_result_list_child_title;
      TextView ivSearchResultListChildTitle = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so if both views are missing the exception names
      // iv_search_result_list_child_title, the first one checked.
      if (ivSearchResultListChildTitle == null) {
        break missingId;
      }

      id = R.id.iv_search_result_list_title;
      TextView ivSearchResultListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultListTitle == null) {
        break missingId;
      }

      return new SearchResutlListExtendItemBinding((ConstraintLayout) rootView,
          ivSearchResultListChildTitle, ivSearchResultListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
