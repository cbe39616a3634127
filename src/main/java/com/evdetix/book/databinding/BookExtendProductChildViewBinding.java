/*
 * Resolves the twelve required child views of book_extend_product_child_view, three image views,
 * four text views and a price container among them, under a ConstraintLayout root. inflate creates
 * the tree, then bind searches the root for each id in a fixed order and either builds the binding
 * with all views present or throws a NullPointerException naming the first missing id. After
 * construction the fields never change, so a binding can be kept for as long as its views are.
 */
package com.evdetix.book.databinding;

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

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class BookExtendProductChildViewBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final ImageView ivBookArrows;

  @NonNull
  public final ImageView ivPersonDetailCover;

  @NonNull
  public final ImageView ivPersonDetailFree;

  @NonNull
  public final LinearLayout llExtendProductPrice;

  /**
   * Typed as ShapeTextView from lib_common, so the view with this id in the XML must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView stExtendProductLabel;

  @NonNull
  public final TextView tvExtendProductDeletePrice;

  @NonNull
  public final TextView tvExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPriceVip;

  @NonNull
  public final TextView tvPersonDetailName;

  @NonNull
  public final TextView tvPersonDetailPosition;

  @NonNull
  public final TextView tvPersonDetailTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private BookExtendProductChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTab, @NonNull ImageView ivBookArrows,
      @NonNull ImageView ivPersonDetailCover, @NonNull ImageView ivPersonDetailFree,
      @NonNull LinearLayout llExtendProductPrice, @NonNull ShapeTextView stExtendProductLabel,
      @NonNull TextView tvExtendProductDeletePrice, @NonNull TextView tvExtendProductPrice,
      @NonNull TextView tvExtendProductPriceVip, @NonNull TextView tvPersonDetailName,
      @NonNull TextView tvPersonDetailPosition, @NonNull TextView tvPersonDetailTitle) {
    this.rootView = rootView;
    this.imageVipTab = imageVipTab;
    this.ivBookArrows = ivBookArrows;
    this.ivPersonDetailCover = ivPersonDetailCover;
    this.ivPersonDetailFree = ivPersonDetailFree;
    this.llExtendProductPrice = llExtendProductPrice;
    this.stExtendProductLabel = stExtendProductLabel;
    this.tvExtendProductDeletePrice = tvExtendProductDeletePrice;
    this.tvExtendProductPrice = tvExtendProductPrice;
    this.tvExtendProductPriceVip = tvExtendProductPriceVip;
    this.tvPersonDetailName = tvPersonDetailName;
    this.tvPersonDetailPosition = tvPersonDetailPosition;
    this.tvPersonDetailTitle = tvPersonDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookExtendProductChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped until it is added somewhere with
    // explicit LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookExtendProductChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own root, then adds it manually when
    // asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.book_extend_product_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookExtendProductChildViewBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after the labelled block, so it always names the view whose
    // lookup failed.
    int id;
    missingId: {
      // Checks run in field order from image_vip_tab to tv_person_detail_title. With both
      // iv_book_arrows and tv_person_detail_name absent, only iv_book_arrows is reported.
      id = R.id.image_vip_tab;
      // A view with this id of a class other than ImageView causes ClassCastException here, not
      // the missing-view exception.
      ImageView imageVipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTab == null) {
        break missingId;
      }

      id = R.id.iv_book_arrows;
      ImageView ivBookArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBookArrows == null) {
        break missingId;
      }

      id = R.id.iv_person_detail_cover;
      ImageView ivPersonDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailCover == null) {
        break missingId;
      }

      id = R.id.iv_person_detail_free;
      ImageView ivPersonDetailFree = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailFree == null) {
        break missingId;
      }

      id = R.id.ll_extend_product_price;
      LinearLayout llExtendProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llExtendProductPrice == null) {
        break missingId;
      }

      id = R.id.st_extend_product_label;
      ShapeTextView stExtendProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (stExtendProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_extend_product_delete_price;
      TextView tvExtendProductDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendProductDeletePrice == null) {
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

      id = R.id.tv_person_detail_name;
      TextView tvPersonDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailName == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_position;
      TextView tvPersonDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailPosition == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_title;
      TextView tvPersonDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root must still be a ConstraintLayout, or this cast
      // throws.
      return new BookExtendProductChildViewBinding((ConstraintLayout) rootView, imageVipTab,
          ivBookArrows, ivPersonDetailCover, ivPersonDetailFree, llExtendProductPrice,
          stExtendProductLabel, tvExtendProductDeletePrice, tvExtendProductPrice,
          tvExtendProductPriceVip, tvPersonDetailName, tvPersonDetailPosition, tvPersonDetailTitle);
    }
    // getResourceName maps the int id to its name, so the thrown message ends with the entry, such
    // as id/st_extend_product_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
