/*
 * Binds the item_search_header layout. Its ConstraintLayout root is exposed twice, through getRoot
 * and through the clContainer field. The other six fields are a CornerMarkImageView, a
 * FrameLayout, an AppCompatImageView and three AppCompatTextViews. Both inflate overloads pass the
 * inflated root to bind. bind takes clContainer straight from the root, looks up the rest in
 * order, and calls the private constructor only when all are found.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.ebook.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to
 * the {@link View} that they contain.
 */
public final class ItemSearchHeaderBinding implements ViewBinding {
  /**
   * The same object as clContainer, since bind passes the root in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: ViewBindings.findChildViewById searches only below the given view, so the
   * root itself is taken directly.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * The field and id cornerMarkImageView match the class name in camel case; both must change
   * together if one is renamed.
   */
  @NonNull
  public final CornerMarkImageView cornerMarkImageView;

  @NonNull
  public final FrameLayout flBook;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookNoteTotalCount;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  private ItemSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CornerMarkImageView cornerMarkImageView,
      @NonNull FrameLayout flBook, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatTextView tvBookAuthor, @NonNull AppCompatTextView tvBookNoteTotalCount,
      @NonNull AppCompatTextView tvBookTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cornerMarkImageView = cornerMarkImageView;
    this.flBook = flBook;
    this.ivMore = ivMore;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookNoteTotalCount = tvBookNoteTotalCount;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the if below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View rootView) {
    // The root view doubles as clContainer; the first missing child is reported by resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, even if no child is missing.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;
      // The remaining lookups run cornerMarkImageView, flBook, ivMore, tvBookAuthor,
      // tvBookNoteTotalCount, tvBookTitle; the first missing one stops the search.
      id = R.id.cornerMarkImageView;
      CornerMarkImageView cornerMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkImageView == null) {
        break missingId;
      }
      id = R.id.flBook;
      FrameLayout flBook = ViewBindings.findChildViewById(rootView, id);
      if (flBook == null) {
        break missingId;
      }
      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }
      id = R.id.tvBookAuthor;
      AppCompatTextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }
      id = R.id.tvBookNoteTotalCount;
      AppCompatTextView tvBookNoteTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNoteTotalCount == null) {
        break missingId;
      }
      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }
      // Casting rootView again yields the same object as clContainer, so getRoot() and clContainer
      // are identical references.
      return new ItemSearchHeaderBinding((ConstraintLayout) rootView, clContainer,
          cornerMarkImageView, flBook, ivMore, tvBookAuthor, tvBookNoteTotalCount, tvBookTitle);
    }
    // id holds the failed lookup; for example, a missing flBook gives a message ending in
    // package:id/flBook. No missing child can produce the clContainer name here, because that view
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
