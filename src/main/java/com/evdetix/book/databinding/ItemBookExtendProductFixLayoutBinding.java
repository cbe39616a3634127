/*
 * Wraps the root of the extend-product fix layout, which is itself a BookExtendViewFix, with no
 * child lookups. inflate builds the tree, and bind only checks the root for null and casts it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.BookExtendViewFix;

public final class ItemBookExtendProductFixLayoutBinding implements ViewBinding {

  @NonNull
  private final BookExtendViewFix rootView;

  private ItemBookExtendProductFixLayoutBinding(@NonNull BookExtendViewFix rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BookExtendViewFix getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookExtendProductFixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookExtendProductFixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root takes layout params from parent; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_book_extend_product_fix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookExtendProductFixLayoutBinding bind(@NonNull View rootView) {
    // Checks the non-null contract at run time for callers that ignore the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a BookExtendViewFix.
    return new ItemBookExtendProductFixLayoutBinding((BookExtendViewFix) rootView);
  }
}
