/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout, so callers
 * reach its widgets through fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves twenty-four child views by id and passes
 * them, with the root, to the private constructor. The resulting object only holds references:
 * every field is final and set once, and there is no other state. If any required id is absent
 * from the tree, building ends in an exception instead of returning a partly filled object.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

public final class LayoutPreferentialBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills this and llCenterPreferential from the same rootView, so
   * both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCouponRight;

  @NonNull
  public final ImageView imageFreightCouponRight;

  @NonNull
  public final ImageView imageIntegralRight;

  /**
   * Not found by id: bind assigns the root view itself here, so this and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llCenterPreferential;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llFreightCoupon;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llVipShow;

  @NonNull
  public final LinearLayout llVipView;

  @NonNull
  public final TextView textAvailablePoints;

  @NonNull
  public final TextView textCocupInfo;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textFreight;

  @NonNull
  public final TextView textFreightCocupInfo;

  @NonNull
  public final TextView textFreightCoupon;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textIntegralTips;

  @NonNull
  public final TextView textMemberDiscount;

  @NonNull
  public final TextView textMembershipFee;

  @NonNull
  public final TextView textProductAmount;

  @NonNull
  public final TextView textScribeFreight;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final AppCompatImageView tvClonePreferential;

  /**
   * Called only from bind, which passes the root and each child in field order; values are stored
   * without checks, so their non-null state rests entirely on bind's lookups.
   */
  private LayoutPreferentialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCouponRight, @NonNull ImageView imageFreightCouponRight,
      @NonNull ImageView imageIntegralRight, @NonNull LinearLayout llCenterPreferential,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llFreight,
      @NonNull LinearLayout llFreightCoupon, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llVipShow, @NonNull LinearLayout llVipView,
      @NonNull TextView textAvailablePoints, @NonNull TextView textCocupInfo,
      @NonNull TextView textCoupon, @NonNull TextView textFreight,
      @NonNull TextView textFreightCocupInfo, @NonNull TextView textFreightCoupon,
      @NonNull TextView textInfo, @NonNull TextView textIntegral, @NonNull TextView textIntegralTips,
      @NonNull TextView textMemberDiscount, @NonNull TextView textMembershipFee,
      @NonNull TextView textProductAmount, @NonNull TextView textScribeFreight,
      @NonNull TextView textTotal, @NonNull AppCompatImageView tvClonePreferential) {
    this.rootView = rootView;
    this.imageCouponRight = imageCouponRight;
    this.imageFreightCouponRight = imageFreightCouponRight;
    this.imageIntegralRight = imageIntegralRight;
    this.llCenterPreferential = llCenterPreferential;
    this.llCoupon = llCoupon;
    this.llFreight = llFreight;
    this.llFreightCoupon = llFreightCoupon;
    this.llIntegral = llIntegral;
    this.llVipShow = llVipShow;
    this.llVipView = llVipView;
    this.textAvailablePoints = textAvailablePoints;
    this.textCocupInfo = textCocupInfo;
    this.textCoupon = textCoupon;
    this.textFreight = textFreight;
    this.textFreightCocupInfo = textFreightCocupInfo;
    this.textFreightCoupon = textFreightCoupon;
    this.textInfo = textInfo;
    this.textIntegral = textIntegral;
    this.textIntegralTips = textIntegralTips;
    this.textMemberDiscount = textMemberDiscount;
    this.textMembershipFee = textMembershipFee;
    this.textProductAmount = textProductAmount;
    this.textScribeFreight = textScribeFreight;
    this.textTotal = textTotal;
    this.tvClonePreferential = tvClonePreferential;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than parent; a
    // given parent still supplies layout parameters for the root, and attaching is done by hand
    // just after.
    View root = inflater.inflate(R.layout.layout_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here; in the attach case the root has already been added to parent by
    // that point.
    return bind(root);
  }

  @NonNull
  public static LayoutPreferentialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_coupon_right;
      // The found view is returned as the declared local type, so a view of another type under
      // this id makes the assignment throw ClassCastException rather than take the missing-id
      // path.
      ImageView imageCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (imageCouponRight == null) {
        break missingId;
      }

      id = R.id.image_freight_coupon_right;
      ImageView imageFreightCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (imageFreightCouponRight == null) {
        break missingId;
      }

      id = R.id.image_integral_right;
      ImageView imageIntegralRight = ViewBindings.findChildViewById(rootView, id);
      if (imageIntegralRight == null) {
        break missingId;
      }

      // The root needs no lookup or null check; this cast throws ClassCastException if rootView is
      // not a LinearLayout, after the first three lookups have already run.
      LinearLayout llCenterPreferential = (LinearLayout) rootView;

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      LinearLayout llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.ll_freight_coupon;
      LinearLayout llFreightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llFreightCoupon == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_vip_show;
      LinearLayout llVipShow = ViewBindings.findChildViewById(rootView, id);
      if (llVipShow == null) {
        break missingId;
      }

      id = R.id.ll_vip_view;
      LinearLayout llVipView = ViewBindings.findChildViewById(rootView, id);
      if (llVipView == null) {
        break missingId;
      }

      id = R.id.text_availablePoints;
      TextView textAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (textAvailablePoints == null) {
        break missingId;
      }

      id = R.id.text_cocup_info;
      TextView textCocupInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCocupInfo == null) {
        break missingId;
      }

      id = R.id.text_coupon;
      TextView textCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textCoupon == null) {
        break missingId;
      }

      id = R.id.text_freight;
      TextView textFreight = ViewBindings.findChildViewById(rootView, id);
      if (textFreight == null) {
        break missingId;
      }

      id = R.id.text_freight_cocup_info;
      TextView textFreightCocupInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFreightCocupInfo == null) {
        break missingId;
      }

      id = R.id.text_freight_coupon;
      TextView textFreightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textFreightCoupon == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_integral;
      TextView textIntegral = ViewBindings.findChildViewById(rootView, id);
      if (textIntegral == null) {
        break missingId;
      }

      id = R.id.text_integral_tips;
      TextView textIntegralTips = ViewBindings.findChildViewById(rootView, id);
      if (textIntegralTips == null) {
        break missingId;
      }

      id = R.id.text_member_discount;
      TextView textMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberDiscount == null) {
        break missingId;
      }

      id = R.id.text_membership_fee;
      TextView textMembershipFee = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipFee == null) {
        break missingId;
      }

      id = R.id.text_product_amount;
      TextView textProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (textProductAmount == null) {
        break missingId;
      }

      id = R.id.text_scribe_freight;
      TextView textScribeFreight = ViewBindings.findChildViewById(rootView, id);
      if (textScribeFreight == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.tv_clone_preferential;
      AppCompatImageView tvClonePreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvClonePreferential == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views, so every constructor
      // argument meets its @NonNull contract.
      return new LayoutPreferentialBinding((LinearLayout) rootView, imageCouponRight,
          imageFreightCouponRight, imageIntegralRight, llCenterPreferential, llCoupon, llFreight,
          llFreightCoupon, llIntegral, llVipShow, llVipView, textAvailablePoints, textCocupInfo,
          textCoupon, textFreight, textFreightCocupInfo, textFreightCoupon, textInfo, textIntegral,
          textIntegralTips, textMemberDiscount, textMembershipFee, textProductAmount,
          textScribeFreight, textTotal, tvClonePreferential);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so a caller catching other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
