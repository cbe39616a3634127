/*
 * Inflates or wraps the extend_person_product_child_view layout and holds typed references to its
 * twelve child views and its ConstraintLayout root. Both inflate overloads lead into bind, which
 * looks up each child by resource id in a fixed order and creates the binding only when every
 * lookup succeeds. The first failed lookup ends the search and becomes a NullPointerException
 * carrying that id's resource name. Each reference is assigned once in the private constructor and
 * never changes afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ExtendPersonProductChildViewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final ImageView ivPersonDetailCover;

  @NonNull
  public final ImageView ivPersonDetailFree;

  @NonNull
  public final LinearLayout llExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductDeletePrice;

  @NonNull
  public final TextView tvExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPriceVip;

  @NonNull
  public final ImageView tvPersonDetailArrows;

  @NonNull
  public final TextView tvPersonDetailName;

  @NonNull
  public final TextView tvPersonDetailPosition;

  @NonNull
  public final TextView tvPersonDetailTitle;

  /**
   * The only AppCompatTextView here, so the element with this id must be an AppCompatTextView or a
   * subclass; bind's typed lookup would throw ClassCastException on a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvProductType;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all twelve
   * lookups returned non-null views.
   */
  private ExtendPersonProductChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTab, @NonNull ImageView ivPersonDetailCover,
      @NonNull ImageView ivPersonDetailFree, @NonNull LinearLayout llExtendProductPrice,
      @NonNull TextView tvExtendProductDeletePrice, @NonNull TextView tvExtendProductPrice,
      @NonNull TextView tvExtendProductPriceVip, @NonNull ImageView tvPersonDetailArrows,
      @NonNull TextView tvPersonDetailName, @NonNull TextView tvPersonDetailPosition,
      @NonNull TextView tvPersonDetailTitle, @NonNull AppCompatTextView tvProductType) {
    this.rootView = rootView;
    this.imageVipTab = imageVipTab;
    this.ivPersonDetailCover = ivPersonDetailCover;
    this.ivPersonDetailFree = ivPersonDetailFree;
    this.llExtendProductPrice = llExtendProductPrice;
    this.tvExtendProductDeletePrice = tvExtendProductDeletePrice;
    this.tvExtendProductPrice = tvExtendProductPrice;
    this.tvExtendProductPriceVip = tvExtendProductPriceVip;
    this.tvPersonDetailArrows = tvPersonDetailArrows;
    this.tvPersonDetailName = tvPersonDetailName;
    this.tvPersonDetailPosition = tvPersonDetailPosition;
    this.tvPersonDetailTitle = tvPersonDetailTitle;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendPersonProductChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendPersonProductChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params are resolved, but never lets the inflater
    // attach, because attaching would make inflate return the parent instead of this layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.extend_person_product_child_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendPersonProductChildViewBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this labelled block to the error path below and skips
    // construction; reaching the return means all twelve children were found.
    missingId: {
      id = R.id.image_vip_tab;
      ImageView imageVipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTab == null) {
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

      id = R.id.tv_person_detail_arrows;
      ImageView tvPersonDetailArrows = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailArrows == null) {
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

      id = R.id.tvProductType;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child exists.
      return new ExtendPersonProductChildViewBinding((ConstraintLayout) rootView, imageVipTab,
          ivPersonDetailCover, ivPersonDetailFree, llExtendProductPrice, tvExtendProductDeletePrice,
          tvExtendProductPrice, tvExtendProductPriceVip, tvPersonDetailArrows, tvPersonDetailName,
          tvPersonDetailPosition, tvPersonDetailTitle, tvProductType);
    }
    // Example: if image_vip_tab is found but iv_person_detail_cover is not, id still holds
    // R.id.iv_person_detail_cover, the remaining ten lookups never run, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
