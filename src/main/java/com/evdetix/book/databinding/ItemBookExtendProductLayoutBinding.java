/*
 * Wraps the root of the extend-product layout, which is itself a BookExtendView, without looking
 * up any children. inflate builds the tree, and bind only null-checks the root and casts it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.BookExtendView;

public final class ItemBookExtendProductLayoutBinding implements ViewBinding {

  @NonNull
  private final BookExtendView rootView;

  private ItemBookExtendProductLayoutBinding(@NonNull BookExtendView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BookExtendView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookExtendProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookExtendProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_book_extend_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookExtendProductLayoutBinding bind(@NonNull View rootView) {
    // Rejects null at run time even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a BookExtendView.
    return new ItemBookExtendProductLayoutBinding((BookExtendView) rootView);
  }
}
