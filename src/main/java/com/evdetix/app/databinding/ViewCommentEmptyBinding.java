/*
 * Binds the empty-comment layout, whose LinearLayout root is itself one of the bound views, plus a
 * single required text child looked up beneath it.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyComment;

  @NonNull
  public final TextView tvReadingMaterialsEmptyLayout;

  private ViewCommentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyComment, @NonNull TextView tvReadingMaterialsEmptyLayout) {
    this.rootView = rootView;
    this.llEmptyComment = llEmptyComment;
    this.tvReadingMaterialsEmptyLayout = tvReadingMaterialsEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not resolved and the view is returned
   * unattached.
   */
  @NonNull
  public static ViewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is not asked to attach, which keeps its return value the layout root for bind; a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ViewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, because findChildViewById never returns the
      // root itself; it therefore cannot be missing, and llEmptyComment is the same object getRoot
      // returns. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llEmptyComment = (LinearLayout) rootView;
      id = R.id.tv_reading_materials_empty_layout;
      TextView tvReadingMaterialsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingMaterialsEmptyLayout == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as llEmptyComment.
      return new ViewCommentEmptyBinding((LinearLayout) rootView, llEmptyComment,
          tvReadingMaterialsEmptyLayout);
    }
    // Only the text view lookup can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
