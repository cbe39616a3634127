/*
 * Binds the views of the search_item layout into final fields so callers can reach them without
 * their own lookups; the layout is a LinearLayout root holding two TextViews and two plain Views.
 * Either inflate overload builds the layout and hands its root to bind. bind finds each child by
 * id and passes them to the private constructor, which only stores them. A child that is not found
 * ends in a NullPointerException naming its id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class SearchItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to LinearLayout, so a layout whose root
   * is a different ViewGroup throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewSearchContent;

  @NonNull
  public final TextView textviewSearchToc;

  @NonNull
  public final View tocBottomLine;

  @NonNull
  public final View tocTopLine;

  private SearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewSearchContent, @NonNull TextView textviewSearchToc,
      @NonNull View tocBottomLine, @NonNull View tocTopLine) {
    this.rootView = rootView;
    this.textviewSearchContent = textviewSearchContent;
    this.textviewSearchToc = textviewSearchToc;
    this.tocBottomLine = tocBottomLine;
    this.tocTopLine = tocTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_*
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. So when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.textview_search_content;
      TextView textviewSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewSearchContent == null) {
        break missingId;
      }

      id = R.id.textview_search_toc;
      TextView textviewSearchToc = ViewBindings.findChildViewById(rootView, id);
      if (textviewSearchToc == null) {
        break missingId;
      }

      id = R.id.toc_bottom_line;
      View tocBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tocBottomLine == null) {
        break missingId;
      }

      id = R.id.toc_top_line;
      View tocTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tocTopLine == null) {
        break missingId;
      }

      return new SearchItemBinding((LinearLayout) rootView, textviewSearchContent,
          textviewSearchToc, tocBottomLine, tocTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
