/*
 * Holds typed references to the five child views of the book_extend_product_layout layout, built
 * either by inflating that layout or from an existing view. Both inflate overloads end in bind,
 * which looks up each child by id and builds the instance only when all five exist; otherwise it
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class BookExtendProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBookIvHead;

  @NonNull
  public final TextView itemBookTvDesc;

  @NonNull
  public final TextView itemBookTvName;

  @NonNull
  public final RecyclerView rvItemBook;

  @NonNull
  public final ShapeTextView stvItemBookLabel;

  private BookExtendProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBookIvHead, @NonNull TextView itemBookTvDesc,
      @NonNull TextView itemBookTvName, @NonNull RecyclerView rvItemBook,
      @NonNull ShapeTextView stvItemBookLabel) {
    this.rootView = rootView;
    this.itemBookIvHead = itemBookIvHead;
    this.itemBookTvDesc = itemBookTvDesc;
    this.itemBookTvName = itemBookTvName;
    this.rvItemBook = rvItemBook;
    this.stvItemBookLabel = stvItemBookLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookExtendProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookExtendProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching happens
    // separately through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.book_extend_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookExtendProductLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; reaching the return means all five views were found.
    missingId: {
      id = R.id.item_book_iv_head;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      ImageView itemBookIvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemBookIvHead == null) {
        break missingId;
      }

      id = R.id.item_book_tv_desc;
      TextView itemBookTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemBookTvDesc == null) {
        break missingId;
      }

      id = R.id.item_book_tv_name;
      TextView itemBookTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemBookTvName == null) {
        break missingId;
      }

      id = R.id.rv_item_book;
      RecyclerView rvItemBook = ViewBindings.findChildViewById(rootView, id);
      if (rvItemBook == null) {
        break missingId;
      }

      id = R.id.stv_item_book_label;
      ShapeTextView stvItemBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvItemBookLabel == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a ConstraintLayout.
      return new BookExtendProductLayoutBinding((ConstraintLayout) rootView, itemBookIvHead,
          itemBookTvDesc, itemBookTvName, rvItemBook, stvItemBookLabel);
    }
    // Turns the numeric id into its resource name, a string of the form package:id/rv_item_book,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
