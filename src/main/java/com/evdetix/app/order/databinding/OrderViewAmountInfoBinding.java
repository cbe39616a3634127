/*
 * Binds the amount-summary layout (order_view_amount_info) to typed fields for eight
 * HorizontalTitleView rows and two AppCompatTextView views. Both inflate overloads create the root
 * and pass it to bind. bind finds each child by ID. It either throws a NullPointerException naming
 * the first ID it could not find, or passes every view, with the root cast to LinearLayoutCompat,
 * to the private constructor. Callers fill in values through the public final fields, which never
 * change after construction.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.HorizontalTitleView;
import com.evdetix.app.order.R;

public final class OrderViewAmountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalTitleView htvDeductionCoupon;

  @NonNull
  public final HorizontalTitleView htvDeductionScore;

  @NonNull
  public final HorizontalTitleView htvDeductionSurplus;

  @NonNull
  public final HorizontalTitleView htvDeductionVip;

  @NonNull
  public final HorizontalTitleView htvFreightFee;

  @NonNull
  public final HorizontalTitleView htvFreightFeeCoupon;

  @NonNull
  public final HorizontalTitleView htvGoodPrice;

  @NonNull
  public final HorizontalTitleView htvScore;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private OrderViewAmountInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalTitleView htvDeductionCoupon, @NonNull HorizontalTitleView htvDeductionScore,
      @NonNull HorizontalTitleView htvDeductionSurplus, @NonNull HorizontalTitleView htvDeductionVip,
      @NonNull HorizontalTitleView htvFreightFee, @NonNull HorizontalTitleView htvFreightFeeCoupon,
      @NonNull HorizontalTitleView htvGoodPrice, @NonNull HorizontalTitleView htvScore,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.htvDeductionCoupon = htvDeductionCoupon;
    this.htvDeductionScore = htvDeductionScore;
    this.htvDeductionSurplus = htvDeductionSurplus;
    this.htvDeductionVip = htvDeductionVip;
    this.htvFreightFee = htvFreightFee;
    this.htvFreightFeeCoupon = htvFreightFeeCoupon;
    this.htvGoodPrice = htvGoodPrice;
    this.htvScore = htvScore;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it. With
    // attach false, inflate returns the new root rather than the parent. When the caller asks for
    // attaching, the explicit addView below does it, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.order_view_amount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewAmountInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the labeled block it still
    // names the first view that was not found, which the exception below reports.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if htvDeductionVip is
      // absent, the three views before it are found, id is left as R.id.htvDeductionVip, and
      // nothing after it is searched.
      id = R.id.htvDeductionCoupon;
      HorizontalTitleView htvDeductionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (htvDeductionCoupon == null) {
        break missingId;
      }

      id = R.id.htvDeductionScore;
      HorizontalTitleView htvDeductionScore = ViewBindings.findChildViewById(rootView, id);
      if (htvDeductionScore == null) {
        break missingId;
      }

      id = R.id.htvDeductionSurplus;
      HorizontalTitleView htvDeductionSurplus = ViewBindings.findChildViewById(rootView, id);
      if (htvDeductionSurplus == null) {
        break missingId;
      }

      id = R.id.htvDeductionVip;
      HorizontalTitleView htvDeductionVip = ViewBindings.findChildViewById(rootView, id);
      if (htvDeductionVip == null) {
        break missingId;
      }

      id = R.id.htvFreightFee;
      HorizontalTitleView htvFreightFee = ViewBindings.findChildViewById(rootView, id);
      if (htvFreightFee == null) {
        break missingId;
      }

      id = R.id.htvFreightFeeCoupon;
      HorizontalTitleView htvFreightFeeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (htvFreightFeeCoupon == null) {
        break missingId;
      }

      id = R.id.htvGoodPrice;
      HorizontalTitleView htvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (htvGoodPrice == null) {
        break missingId;
      }

      id = R.id.htvScore;
      HorizontalTitleView htvScore = ViewBindings.findChildViewById(rootView, id);
      if (htvScore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new OrderViewAmountInfoBinding((LinearLayoutCompat) rootView, htvDeductionCoupon,
          htvDeductionScore, htvDeductionSurplus, htvDeductionVip, htvFreightFee,
          htvFreightFeeCoupon, htvGoodPrice, htvScore, tvPrice, tvTip);
    }
    // Turns the int ID into its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
