/*
 * Maps the item_paper_book layout, a ConstraintLayout with four images and four text views, onto
 * eight final typed fields. Both inflate overloads create the tree and pass its root to bind,
 * which is also the entry point for an already-inflated view; bind checks the children one by one
 * in declaration order and stops at the first missing id with a NullPointerException naming it. A
 * returned instance therefore never has a null field, and it keeps no state beyond these
 * references.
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

import com.evdetix.book.R;

/**
 * A view Binding object that can be used to access the children of the root view.
 * Instances of this class should be obtained by {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} unless working with merge layouts.
 */
public final class ItemPaperBookBinding implements ViewBinding {
  @NonNull 
  private final ConstraintLayout rootView;

  @NonNull 
  public final ImageView bookCoverIv;

  @NonNull 
  public final ImageView imageVipTab;

  /**
   * A separate view from imageVipTab, found under its own id image_vip_tab_2; both are required.
   */
  @NonNull 
  public final ImageView imageVipTab2;

  @NonNull 
  public final ImageView ivArrows;

  @NonNull 
  public final TextView tvName;

  @NonNull 
  public final TextView tvPrice;

  /**
   * Distinct from tvPrice, looked up by tv_price_vip; both must exist in the layout.
   */
  @NonNull 
  public final TextView tvPriceVip;

  @NonNull 
  public final TextView tvSubtitle;

  /**
   * Reached only through bind after all eight lookups succeed.
   */
  private ItemPaperBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookCoverIv,
      @NonNull ImageView imageVipTab, @NonNull ImageView imageVipTab2,
      @NonNull ImageView ivArrows, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceVip, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.imageVipTab = imageVipTab;
    this.imageVipTab2 = imageVipTab2;
    this.ivArrows = ivArrows;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceVip = tvPriceVip;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root, with layout params
    // derived from parent when one is given.
    View root = inflater.inflate(R.layout.item_paper_book, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it naming the failed view.
      id = R.id.book_cover_iv;
      ImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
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

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_vip;
      TextView tvPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPaperBookBinding((ConstraintLayout) rootView, bookCoverIv, imageVipTab,
          imageVipTab2, ivArrows, tvName, tvPrice, tvPriceVip, tvSubtitle);
    }
    // Example: a layout lacking tv_price_vip passes the first six checks, breaks with id equal to
    // R.id.tv_price_vip, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
