/*
 * Binds the image_book_view layout to its ConstraintLayout root and eight views. Both inflate
 * methods inflate the layout, optionally attach it, and call bind. bind looks up seven children by
 * id in a fixed order and throws for the first one missing. The eighth reference, flImageBook, is
 * not looked up: it is the root itself cast to ConstraintLayout. As a result, flImageBook and
 * getRoot return the same object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ImageBookViewBinding implements ViewBinding {
  /**
   * The same object as flImageBook, because bind passes the one cast root view into both
   * constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookView;

  @NonNull
  public final FrameLayout clBookViewLeft;

  @NonNull
  public final FrameLayout clBookViewRight;

  /**
   * Set to the root view itself rather than found by id, so it is never missing and bind never
   * reports it.
   */
  @NonNull
  public final ConstraintLayout flImageBook;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivBookCoverLeft;

  @NonNull
  public final ImageView ivBookCoverRight;

  @NonNull
  public final ShapeTextView textBookSum;

  private ImageBookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookView, @NonNull FrameLayout clBookViewLeft,
      @NonNull FrameLayout clBookViewRight, @NonNull ConstraintLayout flImageBook,
      @NonNull ImageView ivBookCover, @NonNull ImageView ivBookCoverLeft,
      @NonNull ImageView ivBookCoverRight, @NonNull ShapeTextView textBookSum) {
    this.rootView = rootView;
    this.clBookView = clBookView;
    this.clBookViewLeft = clBookViewLeft;
    this.clBookViewRight = clBookViewRight;
    this.flImageBook = flImageBook;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverLeft = ivBookCoverLeft;
    this.ivBookCoverRight = ivBookCoverRight;
    this.textBookSum = textBookSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can produce suitable layout
    // params. The explicit addView below then attaches the root and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_book_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBookViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that view's id. Falling
    // through to the return means all seven lookups succeeded.
    missingId: {
      id = R.id.cl_book_view;
      ConstraintLayout clBookView = ViewBindings.findChildViewById(rootView, id);
      if (clBookView == null) {
        break missingId;
      }

      id = R.id.cl_book_view_left;
      FrameLayout clBookViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (clBookViewLeft == null) {
        break missingId;
      }

      id = R.id.cl_book_view_right;
      FrameLayout clBookViewRight = ViewBindings.findChildViewById(rootView, id);
      if (clBookViewRight == null) {
        break missingId;
      }

      // No id is set here because the root is used directly. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast, before the remaining lookups run.
      ConstraintLayout flImageBook = (ConstraintLayout) rootView;

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_left;
      ImageView ivBookCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverLeft == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_right;
      ImageView ivBookCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverRight == null) {
        break missingId;
      }

      id = R.id.text_book_sum;
      ShapeTextView textBookSum = ViewBindings.findChildViewById(rootView, id);
      if (textBookSum == null) {
        break missingId;
      }

      // The cast here repeats the one made for flImageBook, so both arguments refer to the same
      // root view.
      return new ImageBookViewBinding((ConstraintLayout) rootView, clBookView, clBookViewLeft,
          clBookViewRight, flImageBook, ivBookCover, ivBookCoverLeft, ivBookCoverRight,
          textBookSum);
    }
    // Names only the first missing child in lookup order. If iv_book_cover and text_book_sum are
    // both absent, only iv_book_cover appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
