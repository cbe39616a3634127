/*
 * Binds item_pay_product_multi_layout, whose root is itself a BuyProductView, so bind needs no
 * child lookups. The root is cast once and stored as both rootView and bpvItemGoods. inflate
 * builds the tree and passes it straight to bind.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.pay.widgets.BuyProductView;

public final class ItemPayProductMultiLayoutBinding implements ViewBinding {
  @NonNull
  private final BuyProductView rootView;

  @NonNull
  public final BuyProductView bpvItemGoods;

  private ItemPayProductMultiLayoutBinding(@NonNull BuyProductView rootView,
      @NonNull BuyProductView bpvItemGoods) {
    this.rootView = rootView;
    this.bpvItemGoods = bpvItemGoods;
  }

  @Override
  @NonNull
  public BuyProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayProductMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayProductMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_product_multi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayProductMultiLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup that can fail, this explicit check is the only way bind reports a
    // missing view. A null root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    BuyProductView bpvItemGoods = (BuyProductView) rootView;

    return new ItemPayProductMultiLayoutBinding((BuyProductView) rootView, bpvItemGoods);
  }
}
