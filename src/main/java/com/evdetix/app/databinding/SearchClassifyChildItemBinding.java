/*
 * Binds the search_classify_child_item layout, rooted at a ConstraintLayout, to a cover ImageView
 * and two TextViews for title and content. Either inflate method ends in bind. bind finds the
 * three children in a fixed order and fails with the first absent id's resource name. A successful
 * binding therefore always has every field set.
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

public final class SearchClassifyChildItemBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchClassifyContent;

  @NonNull
  public final ImageView searchClassifyCover;

  @NonNull
  public final TextView searchClassifyTitle;

  private SearchClassifyChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchClassifyContent, @NonNull ImageView searchClassifyCover,
      @NonNull TextView searchClassifyTitle) {
    this.rootView = rootView;
    this.searchClassifyContent = searchClassifyContent;
    this.searchClassifyCover = searchClassifyCover;
    this.searchClassifyTitle = searchClassifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the returned view is the item's own root; attaching is
    // a separate step below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_classify_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClassifyChildItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that a failure can be reported once the labelled
    // block is left.
    int id;
    missingId: {
      // Checks stop at the first null: with content present but cover absent, title is never
      // looked up and the error names search_classify_cover.
      id = R.id.search_classify_content;
      TextView searchClassifyContent = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyContent == null) {
        break missingId;
      }

      id = R.id.search_classify_cover;
      ImageView searchClassifyCover = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyCover == null) {
        break missingId;
      }

      id = R.id.search_classify_title;
      TextView searchClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyTitle == null) {
        break missingId;
      }

      // All three children are known to be non-null here; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new SearchClassifyChildItemBinding((ConstraintLayout) rootView, searchClassifyContent,
          searchClassifyCover, searchClassifyTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
