/*
 * Binds the item_collect_product_layout view tree and holds its parts as final fields: the root
 * ConstraintLayout, three image views (one a CornerMarkImageView), a LinearLayout and four text
 * views. inflate produces the root and passes it to bind. bind resolves each child id in turn and
 * calls the private constructor only after every lookup succeeds. Unlike the other fields,
 * ivProductLineRoot is not looked up by id: it is the root view itself, so it and getRoot return
 * the same object.
 */
package com.evdetix.mine.databinding;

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
import com.evdetix.mine.R;

public final class ItemCollectProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVipTab;

  @NonNull
  public final CornerMarkImageView ivCollectPic;

  @NonNull
  public final ImageView ivProductLine;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child, so changes made
   * through either field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout ivProductLineRoot;

  @NonNull
  public final LinearLayout llExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPrice;

  @NonNull
  public final TextView tvExtendProductPriceVip;

  @NonNull
  public final TextView tvProductLinePosition;

  @NonNull
  public final TextView tvProductLineTitle;

  private ItemCollectProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVipTab, @NonNull CornerMarkImageView ivCollectPic,
      @NonNull ImageView ivProductLine, @NonNull ConstraintLayout ivProductLineRoot,
      @NonNull LinearLayout llExtendProductPrice, @NonNull TextView tvExtendProductPrice,
      @NonNull TextView tvExtendProductPriceVip, @NonNull TextView tvProductLinePosition,
      @NonNull TextView tvProductLineTitle) {
    this.rootView = rootView;
    this.imageVipTab = imageVipTab;
    this.ivCollectPic = ivCollectPic;
    this.ivProductLine = ivProductLine;
    this.ivProductLineRoot = ivProductLineRoot;
    this.llExtendProductPrice = llExtendProductPrice;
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
  public static ItemCollectProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only contributes layout parameters; with a
    // null parent the root's own XML layout parameters are not applied. Attaching happens after
    // this step, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_collect_product_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectProductLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several children are missing, only the earliest is
      // reported; if image_vip_tab is among them, that is the one named.
      id = R.id.image_vip_tab;
      ImageView imageVipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTab == null) {
        break missingId;
      }

      id = R.id.iv_collect_pic;
      CornerMarkImageView ivCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPic == null) {
        break missingId;
      }

      id = R.id.iv_product_line;
      ImageView ivProductLine = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLine == null) {
        break missingId;
      }

      // Taken from rootView directly instead of by id, so this value cannot be null and needs no
      // break. A root of another type throws ClassCastException here, before the later lookups
      // run.
      ConstraintLayout ivProductLineRoot = (ConstraintLayout) rootView;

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

      return new ItemCollectProductLayoutBinding((ConstraintLayout) rootView, imageVipTab,
          ivCollectPic, ivProductLine, ivProductLineRoot, llExtendProductPrice, tvExtendProductPrice,
          tvExtendProductPriceVip, tvProductLinePosition, tvProductLineTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // tv_product_line_title is missing, the seven earlier lookups succeed and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
