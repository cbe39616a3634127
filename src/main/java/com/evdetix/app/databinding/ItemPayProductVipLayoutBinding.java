/*
 * Binds item_pay_product_vip_layout: a ConstraintLayout root with an ImageView and two TextViews.
 * inflate builds the tree and calls bind, which looks the children up by ID in a fixed order. It
 * returns a binding only when all three exist; otherwise it throws a NullPointerException carrying
 * the resource name of the first one absent.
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

public final class ItemPayProductVipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemVipPrice;

  private ItemPayProductVipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPic, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemVipPrice) {
    this.rootView = rootView;
    this.ivItemPic = ivItemPic;
    this.tvItemPrice = tvItemPrice;
    this.tvItemVipPrice = tvItemVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayProductVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayProductVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_pay_product_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayProductVipLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_price;
      TextView tvItemVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ItemPayProductVipLayoutBinding((ConstraintLayout) rootView, ivItemPic,
          tvItemPrice, tvItemVipPrice);
    }
    // For example, if only tv_item_vip_price is missing, both earlier lookups succeed, id is left
    // at R.id.tv_item_vip_price and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
