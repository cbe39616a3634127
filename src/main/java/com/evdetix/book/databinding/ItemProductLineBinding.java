/*
 * Holds typed references to the views of item_product_line, whose root is a ConstraintLayout. bind
 * finds nine children by id. A tenth field, ivProductLineRoot, is simply the root itself, so it
 * needs no lookup and can never be missing. Both inflate methods end in bind. The first missing id
 * stops construction with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.book.R;

public final class ItemProductLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final ImageView imageVipTab2;

  @NonNull
  public final ImageView ivProductFree;

  @NonNull
  public final ImageView ivProductLine;

  /**
   * CornerMarkImageView comes from a shared module. The lookup only requires that the view under
   * this id be of that class.
   */
  @NonNull
  public final CornerMarkImageView ivProductLineCover;

  /**
   * Refers to the same object as rootView, since the layout's root carries this name. It is not
   * searched for by id.
   */
  @NonNull
  public final ConstraintLayout ivProductLineRoot;

  @NonNull
  public final TextView tvExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPriceVip;

  @NonNull
  public final TextView tvProductLinePosition;

  @NonNull
  public final TextView tvProductLineTitle;

  private ItemProductLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageVipTab,
      @NonNull ImageView imageVipTab2, @NonNull ImageView ivProductFree,
      @NonNull ImageView ivProductLine, @NonNull CornerMarkImageView ivProductLineCover,
      @NonNull ConstraintLayout ivProductLineRoot, @NonNull TextView tvExtendProductPrice,
      @NonNull TextView tvExtendProductPriceVip, @NonNull TextView tvProductLinePosition,
      @NonNull TextView tvProductLineTitle) {
    this.rootView = rootView;
    this.imageVipTab = imageVipTab;
    this.imageVipTab2 = imageVipTab2;
    this.ivProductFree = ivProductFree;
    this.ivProductLine = ivProductLine;
    this.ivProductLineCover = ivProductLineCover;
    this.ivProductLineRoot = ivProductLineRoot;
    this.tvExtendProductPrice = tvExtendProductPrice;
    this.tvExtendProductPriceVip = tvExtendProductPriceVip;
    this.tvProductLinePosition = tvProductLinePosition;
    this.tvProductLineTitle = tvProductLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and parent null, addView throws NullPointerException. Otherwise
   * parent only supplies LayoutParams during inflation.
   */
  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the returned view is the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.item_product_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup. A break leaves it holding the first missing id, for example
    // R.id.iv_product_free when the first two lookups succeed and the third returns null.
    missingId: {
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

      id = R.id.iv_product_free;
      ImageView ivProductFree = ViewBindings.findChildViewById(rootView, id);
      if (ivProductFree == null) {
        break missingId;
      }

      id = R.id.iv_product_line;
      ImageView ivProductLine = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLine == null) {
        break missingId;
      }

      id = R.id.iv_product_line_cover;
      CornerMarkImageView ivProductLineCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLineCover == null) {
        break missingId;
      }

      // Taken from rootView with no search. The cast runs after the first five lookups, so a root
      // that is not a ConstraintLayout throws ClassCastException here, before the last four
      // lookups.
      ConstraintLayout ivProductLineRoot = (ConstraintLayout) rootView;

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

      id = R.id.tv_product_line_position;
      TextView tvProductLinePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLinePosition == null) {
        break missingId;
      }

      id = R.id.tv_product_line_title;
      TextView tvProductLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineTitle == null) {
        break missingId;
      }

      // rootView and ivProductLineRoot receive the same object. A change made through either field
      // affects the one root view.
      return new ItemProductLineBinding((ConstraintLayout) rootView, imageVipTab, imageVipTab2,
          ivProductFree, ivProductLine, ivProductLineCover, ivProductLineRoot,
          tvExtendProductPrice, tvExtendProductPriceVip, tvProductLinePosition, tvProductLineTitle);
    }
    // Reached only via a break, so id is never a stale value from a successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
