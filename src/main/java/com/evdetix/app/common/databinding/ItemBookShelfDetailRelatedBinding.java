/*
 * Gives typed access to the views of the item_book_shelf_detail_related layout: a ConstraintLayout
 * root holding one image and two text views. inflate builds the view tree and hands it to bind.
 * bind resolves every child by ID before constructing the holder, so an instance never carries a
 * null view.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class ItemBookShelfDetailRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemBookShelfDetailRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfDetailRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation the same for both cases;
    // the parent, when present, only decides the root's layout params.
    View root = inflater.inflate(R.layout.item_book_shelf_detail_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfDetailRelatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Lookups run in the order ivImg, tvSubTitle, tvTitle, and id is overwritten before each
      // one, so when several views are missing only the first in this order is reported.
      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBookShelfDetailRelatedBinding((ConstraintLayout) rootView, ivImg, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing tvTitle is reported by that resource name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
