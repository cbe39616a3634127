/*
 * Gives typed access to the views of the item_book_shelf_share_list layout: a CornerMarkImageView
 * cover and a TextView name under a ConstraintLayout root. inflate always inflates unattached and
 * adds the root to the parent only when asked. It then passes the root to bind, which resolves
 * both children or throws.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class ItemBookShelfShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final TextView tvBookName;

  private ItemBookShelfShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_shelf_share_list, parent, false);
    if (attachToParent) {
      // Adding after inflation lets a caller pass false and leave attaching to its container;
      // passing true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfShareListBinding bind(@NonNull View rootView) {
    int id;
    // The cover is looked up first, so if both views are absent the message names
    // ivDiscoverTemplateCover.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new ItemBookShelfShareListBinding((ConstraintLayout) rootView,
          ivDiscoverTemplateCover, tvBookName);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
