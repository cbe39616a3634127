/*
 * Binds an item layout that exposes a cover image, two tag images, a price row with two price
 * texts, and position and title texts. Unlike a holder that stores the root under a second name,
 * this one keeps the root only in rootView. The inflate overloads load
 * item_serial_guess_like_layout and hand the root to bind. bind finds eight children by ID in a
 * fixed order and either builds the holder or throws for the first ID that is missing.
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

public final class ItemSerialGuessLikeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself and is never looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final ImageView imageVipTab2;

  @NonNull
  public final CornerMarkImageView ivPersonDetailCover;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final TextView tvExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPriceVip;

  @NonNull
  public final TextView tvPersonDetailPosition;

  @NonNull
  public final TextView tvPersonDetailTitle;

  private ItemSerialGuessLikeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTab, @NonNull ImageView imageVipTab2,
      @NonNull CornerMarkImageView ivPersonDetailCover, @NonNull LinearLayout llBottomPrice,
      @NonNull TextView tvExtendProductPrice, @NonNull TextView tvExtendProductPriceVip,
      @NonNull TextView tvPersonDetailPosition, @NonNull TextView tvPersonDetailTitle) {
    this.rootView = rootView;
    this.imageVipTab = imageVipTab;
    this.imageVipTab2 = imageVipTab2;
    this.ivPersonDetailCover = ivPersonDetailCover;
    this.llBottomPrice = llBottomPrice;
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
  public static ItemSerialGuessLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialGuessLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked, so it never gets a second
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_serial_guess_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialGuessLikeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id still holding that child's ID, and the
    // children after it are never searched. A wrong root type is caught only by the cast in the
    // return, after every child is found.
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

      id = R.id.iv_person_detail_cover;
      // The child must actually be a CornerMarkImageView; any other view type throws
      // ClassCastException at this assignment rather than returning null.
      CornerMarkImageView ivPersonDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom_price;
      // The row and both price texts must all exist. Each is found by searching the root's
      // descendants, so the lookup does not require the texts to be nested in the row.
      LinearLayout llBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPrice == null) {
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

      // Reached only after all eight lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new ItemSerialGuessLikeLayoutBinding((ConstraintLayout) rootView, imageVipTab,
          imageVipTab2, ivPersonDetailCover, llBottomPrice, tvExtendProductPrice,
          tvExtendProductPriceVip, tvPersonDetailPosition, tvPersonDetailTitle);
    }
    // getResourceName gives a package:type/entry name, so a missing image_vip_tab yields "Missing
    // required view with ID: com.evdetix.book:id/image_vip_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
