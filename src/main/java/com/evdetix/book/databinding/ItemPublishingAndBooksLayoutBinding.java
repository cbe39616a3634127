/*
 * Wraps item_publishing_and_books_layout, a LinearLayout root holding one ImageView. Both inflate
 * methods end in bind, which finds that image by id and either builds the binding or throws a
 * NullPointerException naming iv_publish_book_pic.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemPublishingAndBooksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublishBookPic;

  private ItemPublishingAndBooksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublishBookPic) {
    this.rootView = rootView;
    this.ivPublishBookPic = ivPublishBookPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishingAndBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. Inflation never attaches; attaching happens
   * separately before bind.
   */
  @NonNull
  public static ItemPublishingAndBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publishing_and_books_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishingAndBooksLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break here always means iv_publish_book_pic was not found under
    // rootView.
    missingId: {
      id = R.id.iv_publish_book_pic;
      ImageView ivPublishBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishBookPic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemPublishingAndBooksLayoutBinding((LinearLayout) rootView, ivPublishBookPic);
    }
    // The resource name gives the readable id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
