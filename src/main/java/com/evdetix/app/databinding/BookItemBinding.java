/*
 * Binds the book_item layout, rooted in a ConstraintLayout, to eleven typed child views, including
 * a MyImageView and a ShapeTextView from the lib_common package. inflate, with or without a
 * parent, turns the layout into a view tree and hands it to bind. bind can also be called on a
 * root inflated elsewhere. It searches the eleven ids in a fixed order and returns a binding only
 * when all exist. Otherwise it throws a NullPointerException with the first missing id's resource
 * name. Each binding holds only final references, so one binding corresponds to one inflated item.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MyImageView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class BookItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts its input to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookFree;

  @NonNull
  public final MyImageView bookImage;

  @NonNull
  public final TextView bookIntro;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final ImageView imageVipTab2;

  @NonNull
  public final ImageView ivBookArrows;

  @NonNull
  public final LinearLayout llPriceWidget;

  @NonNull
  public final ShapeTextView stvLiveProductType;

  @NonNull
  public final TextView tvExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPriceVip;

  /**
   * Reached only from bind after each of the eleven lookups has returned a view, which is what
   * backs the non-null annotations.
   */
  private BookItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookFree,
      @NonNull MyImageView bookImage, @NonNull TextView bookIntro, @NonNull TextView bookTitle,
      @NonNull ImageView imageVipTab, @NonNull ImageView imageVipTab2,
      @NonNull ImageView ivBookArrows, @NonNull LinearLayout llPriceWidget,
      @NonNull ShapeTextView stvLiveProductType, @NonNull TextView tvExtendProductPrice,
      @NonNull TextView tvExtendProductPriceVip) {
    this.rootView = rootView;
    this.bookFree = bookFree;
    this.bookImage = bookImage;
    this.bookIntro = bookIntro;
    this.bookTitle = bookTitle;
    this.imageVipTab = imageVipTab;
    this.imageVipTab2 = imageVipTab2;
    this.ivBookArrows = ivBookArrows;
    this.llPriceWidget = llPriceWidget;
    this.stvLiveProductType = stvLiveProductType;
    this.tvExtendProductPrice = tvExtendProductPrice;
    this.tvExtendProductPriceVip = tvExtendProductPriceVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters suited to that
    // parent without adding it; the addView below adds it on request and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so a break reports the view being searched; e.g. if
      // image_vip_tab_2 is absent while the first five are found, the block is left there, the
      // message names image_vip_tab_2, and later ids are never checked.
      id = R.id.book_free;
      ImageView bookFree = ViewBindings.findChildViewById(rootView, id);
      if (bookFree == null) {
        break missingId;
      }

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

      id = R.id.image_vip_tab;
      ImageView imageVipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTab == null) {
        break missingId;
      }

      id = R.id.image_vip_tab_2;
      ImageView imageVipTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTab2 == null) {
        break missingId;
      }

      id = R.id.iv_book_arrows;
      ImageView ivBookArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBookArrows == null) {
        break missingId;
      }

      id = R.id.ll_price_widget;
      LinearLayout llPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (llPriceWidget == null) {
        break missingId;
      }

      id = R.id.stv_live_product_type;
      ShapeTextView stvLiveProductType = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveProductType == null) {
        break missingId;
      }

      id = R.id.tv_extend_product_price;
      TextView tvExtendProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_extend_product_price_vip;
      TextView tvExtendProductPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendProductPriceVip == null) {
        break missingId;
      }

      // Runs only when all eleven searches succeeded; argument order must match the constructor's,
      // since neighbouring parameters share a type (three ImageViews in a row, several TextViews)
      // and a swap would still compile.
      return new BookItemBinding((ConstraintLayout) rootView, bookFree, bookImage, bookIntro,
          bookTitle, imageVipTab, imageVipTab2, ivBookArrows, llPriceWidget, stvLiveProductType,
          tvExtendProductPrice, tvExtendProductPriceVip);
    }
    // Only reached through a break; getResourceName maps the saved id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
