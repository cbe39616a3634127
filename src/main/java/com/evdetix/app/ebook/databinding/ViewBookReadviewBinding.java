/*
 * Wraps the reading screen's layout: a root RelativeLayout plus two cursor ImageViews, a
 * FrameLayout and a plain View, each kept in a final field. Both inflate overloads end in bind,
 * and bind can also be given an existing root. bind looks up the children in a fixed order and
 * stops at the first one missing.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ViewBookReadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final FrameLayout flReadView;

  @NonNull
  public final View textMenuPosition;

  private ViewBookReadviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull FrameLayout flReadView,
      @NonNull View textMenuPosition) {
    this.rootView = rootView;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.flReadView = flReadView;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookReadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookReadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false so the inflater can build layout params for
    // the root from it; attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_book_readview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookReadviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was not
    // found; the return inside is reached only when all four lookups succeed.
    missingId: {
      id = R.id.cursor_left;
      ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.fl_read_view;
      FrameLayout flReadView = ViewBindings.findChildViewById(rootView, id);
      if (flReadView == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, which is checked
      // only after every child was found.
      return new ViewBookReadviewBinding((RelativeLayout) rootView, cursorLeft, cursorRight,
          flReadView, textMenuPosition);
    }
    // getResourceName gives the package:type/name form, so a missing cursor_right produces a
    // message ending in ":id/cursor_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
