/*
 * Binds the recommended-product row, the largest of these holders. inflate builds the tree from
 * its resource, and bind looks up eight children by id in a fixed order. clItemBookLayout is the
 * root view itself cast, so it shares identity with getRoot. The first child that cannot be found
 * ends binding with a NullPointerException carrying its resource name; no partly filled holder is
 * ever returned.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemBookRecomendProductBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the cast root instead of an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clItemBookLayout;

  @NonNull
  public final ImageView ivItemBookArrows;

  @NonNull
  public final ImageView ivItemBookCover;

  @NonNull
  public final ImageView ivProductFree;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * Held as a ShapeConstraintLayout; the lookup below casts to that type.
   */
  @NonNull
  public final ShapeConstraintLayout sclProduct;

  @NonNull
  public final AppCompatTextView stvProduct;

  @NonNull
  public final TextView tvItemBookSubTitle;

  @NonNull
  public final TextView tvItemBookTitle;

  private ItemBookRecomendProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBookLayout, @NonNull ImageView ivItemBookArrows,
      @NonNull ImageView ivItemBookCover, @NonNull ImageView ivProductFree,
      @NonNull AppCompatImageView ivVideo, @NonNull ShapeConstraintLayout sclProduct,
      @NonNull AppCompatTextView stvProduct, @NonNull TextView tvItemBookSubTitle,
      @NonNull TextView tvItemBookTitle) {
    this.rootView = rootView;
    this.clItemBookLayout = clItemBookLayout;
    this.ivItemBookArrows = ivItemBookArrows;
    this.ivItemBookCover = ivItemBookCover;
    this.ivProductFree = ivProductFree;
    this.ivVideo = ivVideo;
    this.sclProduct = sclProduct;
    this.stvProduct = stvProduct;
    this.tvItemBookSubTitle = tvItemBookSubTitle;
    this.tvItemBookTitle = tvItemBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRecomendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRecomendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent contributes only layout params; attaching below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_recomend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRecomendProductBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports exactly that view; for example, a layout
    // lacking ivVideo passes the first three lookups and stops with this set to R.id.ivVideo.
    int id;
    missingId: {
      // The root cannot be found by id because findChildViewById skips the root itself; this cast
      // throws ClassCastException for any other root type.
      ConstraintLayout clItemBookLayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_book_arrows;
      ImageView ivItemBookArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookArrows == null) {
        break missingId;
      }

      id = R.id.iv_item_book_cover;
      ImageView ivItemBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookCover == null) {
        break missingId;
      }

      id = R.id.iv_product_free;
      ImageView ivProductFree = ViewBindings.findChildViewById(rootView, id);
      if (ivProductFree == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      // The result is cast to the variable's declared type, so a view with this id but another
      // class throws ClassCastException rather than a null break.
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.sclProduct;
      ShapeConstraintLayout sclProduct = ViewBindings.findChildViewById(rootView, id);
      if (sclProduct == null) {
        break missingId;
      }

      id = R.id.stvProduct;
      AppCompatTextView stvProduct = ViewBindings.findChildViewById(rootView, id);
      if (stvProduct == null) {
        break missingId;
      }

      id = R.id.tv_item_book_subTitle;
      TextView tvItemBookSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_book_title;
      TextView tvItemBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookTitle == null) {
        break missingId;
      }

      // Every required view has been found by here, so the holder is built with all fields
      // non-null.
      return new ItemBookRecomendProductBinding((ConstraintLayout) rootView, clItemBookLayout,
          ivItemBookArrows, ivItemBookCover, ivProductFree, ivVideo, sclProduct, stvProduct,
          tvItemBookSubTitle, tvItemBookTitle);
    }
    // Converts the numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
