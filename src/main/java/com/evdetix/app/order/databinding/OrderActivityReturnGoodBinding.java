/*
 * Binds the return-goods layout R.layout.order_activity_return_good: bind looks up six required
 * views by ID and builds the binding with the root cast to ConstraintLayout. The six are three
 * custom widgets, a FrameLayout, a submit button and the header bar. inflate only creates the
 * tree, optionally attaches it to a parent and then calls bind, so both entry points share the
 * same checks.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.order.R;
import com.evdetix.app.order.view.widgets.RefundGoodItemView;
import com.evdetix.app.order.view.widgets.ReturnAddressView;
import com.evdetix.app.order.view.widgets.ReturnOrderView;

/**
 * The three custom widget fields are typed as their widget classes, so callers can use those
 * classes' methods without casting.
 */
public final class OrderActivityReturnGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReturnAddressView addressView;

  @NonNull
  public final FrameLayout btnRefundDetail;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RefundGoodItemView goodView;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final ReturnOrderView orderView;

  private OrderActivityReturnGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnAddressView addressView, @NonNull FrameLayout btnRefundDetail,
      @NonNull AppCompatButton btnSubmit, @NonNull RefundGoodItemView goodView,
      @NonNull CommonHeaderBar headerBar, @NonNull ReturnOrderView orderView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnRefundDetail = btnRefundDetail;
    this.btnSubmit = btnSubmit;
    this.goodView = goodView;
    this.headerBar = headerBar;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityReturnGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_return_good, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityReturnGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // headerBar is looked up fifth here, so a layout missing both goodView and headerBar reports
    // goodView.
    missingId: {
      id = R.id.addressView;
      ReturnAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btnRefundDetail;
      FrameLayout btnRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundDetail == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.goodView;
      RefundGoodItemView goodView = ViewBindings.findChildViewById(rootView, id);
      if (goodView == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.orderView;
      ReturnOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast even when all six views
      // were found.
      return new OrderActivityReturnGoodBinding((ConstraintLayout) rootView, addressView,
          btnRefundDetail, btnSubmit, goodView, headerBar, orderView);
    }
    // The resource name takes the package:type/entry form, so a missing orderView produces a
    // message ending in :id/orderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
