/*
 * Binds the order details screen's layout to typed view references: inflate builds the view tree
 * from R.layout.order_activity_details, then hands its root to bind. bind looks up twenty-four
 * required child views by ID in a fixed order and passes them, with the root cast to
 * LinearLayoutCompat, to the private constructor. A caller either inflates here or already has an
 * inflated root and calls bind directly. Every field is set once and never reassigned, so the
 * object holds no other state. The first absent ID stops binding with a NullPointerException that
 * names that ID.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.common.ui.weigets.HorizontalTitleView;
import com.evdetix.app.order.R;
import com.evdetix.app.order.view.widgets.GoodsContainer;
import com.evdetix.app.order.view.widgets.GoodsGiftView;
import com.evdetix.app.order.view.widgets.LogisticsInfoView;
import com.evdetix.app.order.view.widgets.OrderAddressView;
import com.evdetix.app.order.view.widgets.OrderInfoView;
import com.evdetix.app.order.view.widgets.OrderPriceView;
import com.evdetix.app.order.view.widgets.OrderRedeemView;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Each public field refers to one view inside the root and is declared non-null because bind
 * rejects the layout before construction if any of them is absent.
 */
public final class OrderActivityDetailsBinding implements ViewBinding {
  /**
   * Root of the layout: the view passed to bind, cast to LinearLayoutCompat, and the value getRoot
   * returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flBill;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final HorizontalTitleView htvRemarks;

  @NonNull
  public final OrderAddressView layAddress;

  @NonNull
  public final GoodsContainer layGoods;

  @NonNull
  public final LogisticsInfoView layLogistics;

  @NonNull
  public final GoodsGiftView layOrderGift;

  @NonNull
  public final OrderInfoView layOrderInfo;

  @NonNull
  public final OrderPriceView layPrice;

  @NonNull
  public final OrderRedeemView layRedeem;

  @NonNull
  public final View lineBill;

  @NonNull
  public final LinearLayout llDaochangren;

  @NonNull
  public final LinearLayoutCompat llDelivery;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final RecyclerView recyclerAttendee;

  @NonNull
  public final ShapeTextView textAddAttendee;

  @NonNull
  public final ShapeTextView textAddSure;

  @NonNull
  public final TextView textOrderReviewParticipantMaxCount;

  @NonNull
  public final ShapeTextView tvDelivery;

  @NonNull
  public final TextView tvLogisticsState;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLineAttendee;

  /**
   * Private so instances come only from bind; it copies the already-checked references and adds no
   * checks of its own.
   */
  private OrderActivityDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flBill, @NonNull FrameLayout flCustomer,
      @NonNull CommonHeaderBar headerBar, @NonNull HorizontalTitleView htvRemarks,
      @NonNull OrderAddressView layAddress, @NonNull GoodsContainer layGoods,
      @NonNull LogisticsInfoView layLogistics, @NonNull GoodsGiftView layOrderGift,
      @NonNull OrderInfoView layOrderInfo, @NonNull OrderPriceView layPrice,
      @NonNull OrderRedeemView layRedeem, @NonNull View lineBill,
      @NonNull LinearLayout llDaochangren, @NonNull LinearLayoutCompat llDelivery,
      @NonNull TextView logistics, @NonNull RecyclerView recyclerAttendee,
      @NonNull ShapeTextView textAddAttendee, @NonNull ShapeTextView textAddSure,
      @NonNull TextView textOrderReviewParticipantMaxCount, @NonNull ShapeTextView tvDelivery,
      @NonNull TextView tvLogisticsState, @NonNull View view1, @NonNull View view2,
      @NonNull View viewLineAttendee) {
    this.rootView = rootView;
    this.flBill = flBill;
    this.flCustomer = flCustomer;
    this.headerBar = headerBar;
    this.htvRemarks = htvRemarks;
    this.layAddress = layAddress;
    this.layGoods = layGoods;
    this.layLogistics = layLogistics;
    this.layOrderGift = layOrderGift;
    this.layOrderInfo = layOrderInfo;
    this.layPrice = layPrice;
    this.layRedeem = layRedeem;
    this.lineBill = lineBill;
    this.llDaochangren = llDaochangren;
    this.llDelivery = llDelivery;
    this.logistics = logistics;
    this.recyclerAttendee = recyclerAttendee;
    this.textAddAttendee = textAddAttendee;
    this.textAddSure = textAddSure;
    this.textOrderReviewParticipantMaxCount = textOrderReviewParticipantMaxCount;
    this.tvDelivery = tvDelivery;
    this.tvLogisticsState = tvLogisticsState;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLineAttendee = viewLineAttendee;
  }

  /**
   * Returns the same root view on every call, since the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent: the root is inflated detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static OrderActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // while leaving the view unattached; attaching happens separately below.
    View root = inflater.inflate(R.layout.order_activity_details, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root that contains the required IDs, such as one inflated elsewhere. The lookups
   * run top to bottom and the first null ends the search, so only one missing ID is ever reported
   * even if several are absent.
   */
  @NonNull
  public static OrderActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // break missingId skips the return and falls through to the throw below, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.flBill;
      FrameLayout flBill = ViewBindings.findChildViewById(rootView, id);
      if (flBill == null) {
        break missingId;
      }

      id = R.id.flCustomer;
      FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomer == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.htvRemarks;
      HorizontalTitleView htvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (htvRemarks == null) {
        break missingId;
      }

      id = R.id.layAddress;
      OrderAddressView layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layGoods;
      GoodsContainer layGoods = ViewBindings.findChildViewById(rootView, id);
      if (layGoods == null) {
        break missingId;
      }

      id = R.id.layLogistics;
      LogisticsInfoView layLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layLogistics == null) {
        break missingId;
      }

      id = R.id.layOrderGift;
      GoodsGiftView layOrderGift = ViewBindings.findChildViewById(rootView, id);
      if (layOrderGift == null) {
        break missingId;
      }

      id = R.id.layOrderInfo;
      OrderInfoView layOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layOrderInfo == null) {
        break missingId;
      }

      id = R.id.layPrice;
      OrderPriceView layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.layRedeem;
      OrderRedeemView layRedeem = ViewBindings.findChildViewById(rootView, id);
      if (layRedeem == null) {
        break missingId;
      }

      id = R.id.lineBill;
      View lineBill = ViewBindings.findChildViewById(rootView, id);
      if (lineBill == null) {
        break missingId;
      }

      // The XML ID here is snake case while the field is camel case, so the lookup, not the field
      // name, decides which view is matched.
      id = R.id.ll_daochangren;
      LinearLayout llDaochangren = ViewBindings.findChildViewById(rootView, id);
      if (llDaochangren == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayoutCompat llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = ViewBindings.findChildViewById(rootView, id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.recycler_attendee;
      RecyclerView recyclerAttendee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttendee == null) {
        break missingId;
      }

      id = R.id.text_add_attendee;
      ShapeTextView textAddAttendee = ViewBindings.findChildViewById(rootView, id);
      if (textAddAttendee == null) {
        break missingId;
      }

      id = R.id.text_add_sure;
      ShapeTextView textAddSure = ViewBindings.findChildViewById(rootView, id);
      if (textAddSure == null) {
        break missingId;
      }

      id = R.id.text_orderReviewParticipantMaxCount;
      TextView textOrderReviewParticipantMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReviewParticipantMaxCount == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      ShapeTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvLogisticsState;
      TextView tvLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsState == null) {
        break missingId;
      }

      // Plain View lookups are required just like typed ones, so removing view1 from the layout
      // breaks bind the same way removing a widget would.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_line_attendee;
      View viewLineAttendee = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAttendee == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of another type fails
      // here with ClassCastException after every child lookup has succeeded.
      return new OrderActivityDetailsBinding((LinearLayoutCompat) rootView, flBill, flCustomer,
          headerBar, htvRemarks, layAddress, layGoods, layLogistics, layOrderGift, layOrderInfo,
          layPrice, layRedeem, lineBill, llDaochangren, llDelivery, logistics, recyclerAttendee,
          textAddAttendee, textAddSure, textOrderReviewParticipantMaxCount, tvDelivery,
          tvLogisticsState, view1, view2, viewLineAttendee);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvDelivery yields a
    // message ending in the app package followed by :id/tvDelivery.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block and the error
    // surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
