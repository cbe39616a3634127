/*
 * Inflates or wraps the goods_view_bottom_controller layout and keeps typed references to six of
 * its child views plus the ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up each required child by id and builds the holder only when all of them are present; otherwise
 * it throws. Callers read the public final fields after that and use getRoot to place the layout
 * on screen.
 */
package com.evdetix.app.mall.databinding;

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

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class GoodsViewBottomControllerBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; a root of any other type makes bind
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView service;

  @NonNull
  public final ShapeTextView stvAddCart;

  @NonNull
  public final ShapeTextView stvBuy;

  @NonNull
  public final ShapeTextView stvBuyNow;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final TextView tvShoppingCarNum;

  private GoodsViewBottomControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView service, @NonNull ShapeTextView stvAddCart,
      @NonNull ShapeTextView stvBuy, @NonNull ShapeTextView stvBuyNow,
      @NonNull AppCompatTextView tvCart, @NonNull TextView tvShoppingCarNum) {
    this.rootView = rootView;
    this.service = service;
    this.stvAddCart = stvAddCart;
    this.stvBuy = stvBuy;
    this.stvBuyNow = stvBuyNow;
    this.tvCart = tvCart;
    this.tvShoppingCarNum = tvShoppingCarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBottomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters, while false keeps it
    // from attaching; the explicit addView does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_view_bottom_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBottomControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break out of this block id still names the
    // view that was not found. Lookups run in field order, so only the first missing one is
    // reported: a layout lacking stvAddCart fails naming that id even if later views are also
    // absent.
    missingId: {
      id = R.id.service;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      AppCompatTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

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

      id = R.id.stvBuyNow;
      ShapeTextView stvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (stvBuyNow == null) {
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

      return new GoodsViewBottomControllerBinding((ConstraintLayout) rootView, service, stvAddCart,
          stvBuy, stvBuyNow, tvCart, tvShoppingCarNum);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
