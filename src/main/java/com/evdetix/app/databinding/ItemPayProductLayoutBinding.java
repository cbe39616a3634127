/*
 * Binds the item_pay_product_layout view tree, whose ConstraintLayout root holds a
 * CornerMarkImageView and two TextViews. inflate creates the tree and calls bind. bind finds the
 * three children by ID in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class ItemPayProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivItemPic;

  @NonNull
  public final TextView tvItemPayName;

  @NonNull
  public final TextView tvItemPayPrice;

  private ItemPayProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivItemPic, @NonNull TextView tvItemPayName,
      @NonNull TextView tvItemPayPrice) {
    this.rootView = rootView;
    this.ivItemPic = ivItemPic;
    this.tvItemPayName = tvItemPayName;
    this.tvItemPayPrice = tvItemPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by hand below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_pay_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayProductLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.iv_item_pic;
      CornerMarkImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.tv_item_pay_name;
      TextView tvItemPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPayName == null) {
        break missingId;
      }

      id = R.id.tv_item_pay_price;
      TextView tvItemPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPayPrice == null) {
        break missingId;
      }

      // The root is cast here, after the lookups. A root that is not a ConstraintLayout but has
      // all three children therefore fails with ClassCastException rather than with the
      // missing-view error.
      return new ItemPayProductLayoutBinding((ConstraintLayout) rootView, ivItemPic, tvItemPayName,
          tvItemPayPrice);
    }
    // id is whatever the last assignment left. If iv_item_pic is found but tv_item_pay_name is
    // not, the message names tv_item_pay_name and tv_item_pay_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
