/*
 * Wraps the inflated item_live_goods_layout view tree and exposes its cover image, intro text,
 * title text and arrow image as typed fields. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, then pass the root to bind. bind looks up each
 * required child by id and, if any is absent, throws a NullPointerException naming the first one
 * missing, so no binding with missing views is ever built.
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
import com.evdetix.lib_common.view.MyImageView;

public final class ItemLiveGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView bookImage;

  @NonNull
  public final TextView bookIntro;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView ivBookArrows;

  private ItemLiveGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView bookImage, @NonNull TextView bookIntro, @NonNull TextView bookTitle,
      @NonNull ImageView ivBookArrows) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookIntro = bookIntro;
    this.bookTitle = bookTitle;
    this.ivBookArrows = ivBookArrows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that parent even when the view
   * is not attached. A true attachToParent requires a non-null parent, since addView is called on
   * it directly.
   */
  @NonNull
  public static ItemLiveGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path, and id holds the last id tried. If
    // book_image and book_intro are found but book_title is not, the message names book_title.
    missingId: {
      id = R.id.book_image;
      MyImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_intro;
      TextView bookIntro = ViewBindings.findChildViewById(rootView, id);
      if (bookIntro == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.iv_book_arrows;
      ImageView ivBookArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBookArrows == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLiveGoodsLayoutBinding((ConstraintLayout) rootView, bookImage, bookIntro,
          bookTitle, ivBookArrows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
