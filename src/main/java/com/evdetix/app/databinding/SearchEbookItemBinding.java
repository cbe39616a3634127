/*
 * Binds the search_ebook_item layout, rooted at a ConstraintLayout, to a CornerMarkImageView, an
 * arrow ImageView and four TextViews for the book entry. Both inflate methods finish in bind. bind
 * can also wrap a view tree that is already inflated. It looks up six ids in a fixed order and
 * throws a NullPointerException naming the first absent one. So any binding it returns has every
 * field set.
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
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class SearchEbookItemBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final CornerMarkImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final ImageView ivArrows;

  private SearchEbookItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookAuthor,
      @NonNull TextView bookCount, @NonNull CornerMarkImageView bookImage,
      @NonNull TextView bookName, @NonNull TextView introduceText, @NonNull ImageView ivArrows) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookCount = bookCount;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.introduceText = introduceText;
    this.ivArrows = ivArrows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so root stays the item's own root; a given parent only supplies
    // layout params before the optional addView below.
    View root = inflater.inflate(R.layout.search_ebook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEbookItemBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it is the id that could not be found.
    int id;
    missingId: {
      // Lookups stop at the first missing child. If book_count and iv_arrows were both absent, the
      // error would name book_count and iv_arrows would never be checked.
      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_count;
      TextView bookCount = ViewBindings.findChildViewById(rootView, id);
      if (bookCount == null) {
        break missingId;
      }

      id = R.id.book_image;
      // bookImage must be a CornerMarkImageView or a subclass, matching the field type.
      CornerMarkImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.introduce_text;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six children are found and throws
      // ClassCastException for a root of any other type.
      return new SearchEbookItemBinding((ConstraintLayout) rootView, bookAuthor, bookCount,
          bookImage, bookName, introduceText, ivArrows);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
