/*
 * Exposes the goods_view_bottom_pay_controller layout, a ConstraintLayout with two ShapeTextViews
 * and two text views, as typed fields. Either inflate path creates the tree and passes its root to
 * bind, which finds each child by id and constructs the holder. A caller that already has the tree
 * can call bind directly. The fields are final and set once in the private constructor, so a
 * holder always points at the views of the one tree it was bound to.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class GoodsViewBottomPayControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView stvAddCart;

  @NonNull
  public final ShapeTextView stvBuy;

  /**
   * Declared as AppCompatTextView, so the view with id tvCart must be that type or a subclass;
   * otherwise the generic lookup fails with ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final TextView tvShoppingCarNum;

  private GoodsViewBottomPayControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView stvAddCart, @NonNull ShapeTextView stvBuy,
      @NonNull AppCompatTextView tvCart, @NonNull TextView tvShoppingCarNum) {
    this.rootView = rootView;
    this.stvAddCart = stvAddCart;
    this.stvBuy = stvBuy;
    this.tvCart = tvCart;
    this.tvShoppingCarNum = tvShoppingCarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBottomPayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBottomPayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes layout parameters here; the separate addView step below
    // does the attaching, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_bottom_pay_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBottomPayControllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Whichever id fails first in the order stvAddCart, stvBuy, tvCart, tv_shopping_car_num is
      // the one named in the exception.
      id = R.id.stvAddCart;
      ShapeTextView stvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (stvAddCart == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      ShapeTextView stvBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.tvCart;
      AppCompatTextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_shopping_car_num;
      TextView tvShoppingCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCarNum == null) {
        break missingId;
      }

      return new GoodsViewBottomPayControllerBinding((ConstraintLayout) rootView, stvAddCart,
          stvBuy, tvCart, tvShoppingCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
