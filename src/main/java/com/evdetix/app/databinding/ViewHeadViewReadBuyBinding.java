/*
 * Binds the view_head_view_read_buy layout to typed fields: the inflate overloads inflate the
 * layout and pass its root to bind, which finds six required children by id, takes llPurchase as
 * the root itself, and builds an immutable holder. Lookups run in a fixed order, and the first one
 * that fails is the one reported.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ViewHeadViewReadBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuyView;

  @NonNull
  public final LinearLayout llPurchase;

  /**
   * Declared as a ShapeConstraintLayout from com.evdetix.lib_common.view; the layout must use that
   * class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout scBuyPice;

  @NonNull
  public final TextView shapBuyVip;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceLeft;

  @NonNull
  public final TextView textPriceRight;

  private ViewHeadViewReadBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuyView, @NonNull LinearLayout llPurchase,
      @NonNull ShapeConstraintLayout scBuyPice, @NonNull TextView shapBuyVip,
      @NonNull TextView textPrice, @NonNull TextView textPriceLeft,
      @NonNull TextView textPriceRight) {
    this.rootView = rootView;
    this.llBuyView = llBuyView;
    this.llPurchase = llPurchase;
    this.scBuyPice = scBuyPice;
    this.shapBuyVip = shapBuyVip;
    this.textPrice = textPrice;
    this.textPriceLeft = textPriceLeft;
    this.textPriceRight = textPriceRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadViewReadBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadViewReadBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so inflate returns the layout
    // root, not parent; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_head_view_read_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadViewReadBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.ll_buy_view;
      LinearLayout llBuyView = ViewBindings.findChildViewById(rootView, id);
      if (llBuyView == null) {
        break missingId;
      }

      // llPurchase is the root cast to LinearLayout, so it is the same object as getRoot(); a root
      // of another type throws ClassCastException here, before the remaining lookups run.
      LinearLayout llPurchase = (LinearLayout) rootView;

      id = R.id.sc_buy_pice;
      ShapeConstraintLayout scBuyPice = ViewBindings.findChildViewById(rootView, id);
      if (scBuyPice == null) {
        break missingId;
      }

      id = R.id.shap_buy_vip;
      TextView shapBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (shapBuyVip == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_left;
      TextView textPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLeft == null) {
        break missingId;
      }

      id = R.id.text_price_right;
      TextView textPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRight == null) {
        break missingId;
      }

      return new ViewHeadViewReadBuyBinding((LinearLayout) rootView, llBuyView, llPurchase,
          scBuyPice, shapBuyVip, textPrice, textPriceLeft, textPriceRight);
    }
    // Reached only by a break; getResourceName turns the int id of the missing view into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
