/*
 * Gives typed, final references to the views of the item_serial_list_layout resource: a
 * ConstraintLayout root holding an ImageView, a CornerMarkImageView, a LinearLayout and four
 * TextViews. The two inflate methods build the view tree from that resource and hand its root to
 * bind. bind finds each of the seven children by id and is the only caller of the private
 * constructor. A binding therefore exists only when every required view was found, and it stays
 * tied to that one tree.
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

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.book.R;

public final class ItemSerialListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final CornerMarkImageView ivPersonDetailCover;

  @NonNull
  public final LinearLayout llExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPriceVip;

  @NonNull
  public final TextView tvPersonDetailPosition;

  @NonNull
  public final TextView tvPersonDetailTitle;

  private ItemSerialListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTab, @NonNull CornerMarkImageView ivPersonDetailCover,
      @NonNull LinearLayout llExtendProductPrice, @NonNull TextView tvExtendProductPrice,
      @NonNull TextView tvExtendProductPriceVip, @NonNull TextView tvPersonDetailPosition,
      @NonNull TextView tvPersonDetailTitle) {
    this.rootView = rootView;
    this.imageVipTab = imageVipTab;
    this.ivPersonDetailCover = ivPersonDetailCover;
    this.llExtendProductPrice = llExtendProductPrice;
    this.tvExtendProductPrice = tvExtendProductPrice;
    this.tvExtendProductPriceVip = tvExtendProductPriceVip;
    this.tvPersonDetailPosition = tvPersonDetailPosition;
    this.tvPersonDetailTitle = tvPersonDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container LayoutParams and is returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when parent is given. parent then only supplies the
    // root's LayoutParams, and the call returns the layout root itself rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_serial_list_layout, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run in field order, so the error names the first missing view: with both the cover
    // and the title absent, the message gives iv_person_detail_cover.
    missingId: {
      id = R.id.image_vip_tab;
      ImageView imageVipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTab == null) {
        break missingId;
      }

      id = R.id.iv_person_detail_cover;
      CornerMarkImageView ivPersonDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailCover == null) {
        break missingId;
      }

      id = R.id.ll_extend_product_price;
      LinearLayout llExtendProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llExtendProductPrice == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a root taken from
      // another layout file.
      return new ItemSerialListLayoutBinding((ConstraintLayout) rootView, imageVipTab,
          ivPersonDetailCover, llExtendProductPrice, tvExtendProductPrice, tvExtendProductPriceVip,
          tvPersonDetailPosition, tvPersonDetailTitle);
    }
    // Only reached by a break. getResourceName turns the int id into its package:type/entry name
    // for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
