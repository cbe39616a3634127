/*
 * Binds the view_pay_detail layout: it inflates or accepts a root LinearLayoutCompat, looks up 40
 * descendant views by their R.id values, and keeps each one in a public final field so callers can
 * reach them without calling findViewById. Both inflate overloads lead into bind, and bind is the
 * only caller of the private constructor, so every instance holds a full set of non-null views.
 * bind checks the ids one after another and stops at the first one that is absent. It then turns
 * that numeric id into a resource name for a NullPointerException message. Nothing is shared
 * between instances, and each bind call builds a new object over the given view tree.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Holds the root and its child views for one inflated copy of the layout. The class and its fields
 * are final, so the view references never change after bind returns, but the views themselves can
 * still be changed.
 */
public final class ViewPayDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the view it receives to LinearLayoutCompat, so
   * a root of any other class fails with ClassCastException, and only after all 40 child lookups
   * have passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPayCoupons;

  @NonNull
  public final ConstraintLayout clPayCouponsSelect;

  /**
   * Held as a LinearLayout, unlike the neighbouring ConstraintLayout fields. bind assigns the
   * found view straight to this declared type, so the view with this id must be a LinearLayout or
   * a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clPayFreightCoupons;

  @NonNull
  public final ConstraintLayout clPayGoodsAmount;

  @NonNull
  public final ConstraintLayout clPayIntegral;

  @NonNull
  public final ConstraintLayout clPayScholarship;

  @NonNull
  public final ConstraintLayout clPayScholarshipSelect;

  @NonNull
  public final FrameLayout flFreightCoupons;

  @NonNull
  public final LinearLayoutCompat groupPayIntegral;

  @NonNull
  public final AppCompatImageView ivPayCoupons;

  @NonNull
  public final AppCompatImageView ivPayIntegralDialog;

  @NonNull
  public final AppCompatImageView ivPayIntegralJump;

  @NonNull
  public final AppCompatImageView ivPayScholarship;

  @NonNull
  public final LinearLayout llScribeFreight;

  @NonNull
  public final LinearLayout llVipShow;

  @NonNull
  public final LinearLayout llVipView;

  /**
   * ShapeTextView is imported from the lib_common view package, and three fields use it. bind
   * treats them like any other view: it finds each by id and casts it to this type, without
   * configuring it.
   */
  @NonNull
  public final ShapeTextView stvOptimalCoupon;

  @NonNull
  public final ShapeTextView stvOptimalscholarship;

  @NonNull
  public final TextView textFreight;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMemberDiscount;

  @NonNull
  public final TextView textMembershipFee;

  @NonNull
  public final TextView textScribeFreight;

  @NonNull
  public final ShapeTextView tvPayBestDiscounts;

  @NonNull
  public final TextView tvPayCoupons;

  @NonNull
  public final TextView tvPayCouponsNum;

  @NonNull
  public final TextView tvPayCouponsPrice;

  @NonNull
  public final TextView tvPayFreightCoupons;

  @NonNull
  public final TextView tvPayFreightCouponsNum;

  @NonNull
  public final TextView tvPayFreightCouponsPrice;

  @NonNull
  public final TextView tvPayGoodsAmount;

  @NonNull
  public final TextView tvPayGoodsAmountPrice;

  @NonNull
  public final AppCompatTextView tvPayIntegralInfo;

  @NonNull
  public final AppCompatTextView tvPayIntegralPrice;

  @NonNull
  public final AppCompatTextView tvPayIntegralTitle;

  @NonNull
  public final TextView tvPayScholarship;

  @NonNull
  public final TextView tvPayScholarshipNum;

  @NonNull
  public final TextView tvPayScholarshipPrice;

  @NonNull
  public final AppCompatTextView tvPayTotalPriceTop;

  @NonNull
  public final AppCompatTextView tvPayTotalTop;

  /**
   * Only bind calls this constructor. It passes the cast root and the 40 looked-up views in field
   * declaration order, and the values are stored without checks because bind has already rejected
   * nulls.
   */
  private ViewPayDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPayCoupons, @NonNull ConstraintLayout clPayCouponsSelect,
      @NonNull LinearLayout clPayFreightCoupons, @NonNull ConstraintLayout clPayGoodsAmount,
      @NonNull ConstraintLayout clPayIntegral, @NonNull ConstraintLayout clPayScholarship,
      @NonNull ConstraintLayout clPayScholarshipSelect, @NonNull FrameLayout flFreightCoupons,
      @NonNull LinearLayoutCompat groupPayIntegral, @NonNull AppCompatImageView ivPayCoupons,
      @NonNull AppCompatImageView ivPayIntegralDialog, @NonNull AppCompatImageView ivPayIntegralJump,
      @NonNull AppCompatImageView ivPayScholarship, @NonNull LinearLayout llScribeFreight,
      @NonNull LinearLayout llVipShow, @NonNull LinearLayout llVipView,
      @NonNull ShapeTextView stvOptimalCoupon, @NonNull ShapeTextView stvOptimalscholarship,
      @NonNull TextView textFreight, @NonNull TextView textInfo,
      @NonNull TextView textMemberDiscount, @NonNull TextView textMembershipFee,
      @NonNull TextView textScribeFreight, @NonNull ShapeTextView tvPayBestDiscounts,
      @NonNull TextView tvPayCoupons, @NonNull TextView tvPayCouponsNum,
      @NonNull TextView tvPayCouponsPrice, @NonNull TextView tvPayFreightCoupons,
      @NonNull TextView tvPayFreightCouponsNum, @NonNull TextView tvPayFreightCouponsPrice,
      @NonNull TextView tvPayGoodsAmount, @NonNull TextView tvPayGoodsAmountPrice,
      @NonNull AppCompatTextView tvPayIntegralInfo, @NonNull AppCompatTextView tvPayIntegralPrice,
      @NonNull AppCompatTextView tvPayIntegralTitle, @NonNull TextView tvPayScholarship,
      @NonNull TextView tvPayScholarshipNum, @NonNull TextView tvPayScholarshipPrice,
      @NonNull AppCompatTextView tvPayTotalPriceTop, @NonNull AppCompatTextView tvPayTotalTop) {
    this.rootView = rootView;
    this.clPayCoupons = clPayCoupons;
    this.clPayCouponsSelect = clPayCouponsSelect;
    this.clPayFreightCoupons = clPayFreightCoupons;
    this.clPayGoodsAmount = clPayGoodsAmount;
    this.clPayIntegral = clPayIntegral;
    this.clPayScholarship = clPayScholarship;
    this.clPayScholarshipSelect = clPayScholarshipSelect;
    this.flFreightCoupons = flFreightCoupons;
    this.groupPayIntegral = groupPayIntegral;
    this.ivPayCoupons = ivPayCoupons;
    this.ivPayIntegralDialog = ivPayIntegralDialog;
    this.ivPayIntegralJump = ivPayIntegralJump;
    this.ivPayScholarship = ivPayScholarship;
    this.llScribeFreight = llScribeFreight;
    this.llVipShow = llVipShow;
    this.llVipView = llVipView;
    this.stvOptimalCoupon = stvOptimalCoupon;
    this.stvOptimalscholarship = stvOptimalscholarship;
    this.textFreight = textFreight;
    this.textInfo = textInfo;
    this.textMemberDiscount = textMemberDiscount;
    this.textMembershipFee = textMembershipFee;
    this.textScribeFreight = textScribeFreight;
    this.tvPayBestDiscounts = tvPayBestDiscounts;
    this.tvPayCoupons = tvPayCoupons;
    this.tvPayCouponsNum = tvPayCouponsNum;
    this.tvPayCouponsPrice = tvPayCouponsPrice;
    this.tvPayFreightCoupons = tvPayFreightCoupons;
    this.tvPayFreightCouponsNum = tvPayFreightCouponsNum;
    this.tvPayFreightCouponsPrice = tvPayFreightCouponsPrice;
    this.tvPayGoodsAmount = tvPayGoodsAmount;
    this.tvPayGoodsAmountPrice = tvPayGoodsAmountPrice;
    this.tvPayIntegralInfo = tvPayIntegralInfo;
    this.tvPayIntegralPrice = tvPayIntegralPrice;
    this.tvPayIntegralTitle = tvPayIntegralTitle;
    this.tvPayScholarship = tvPayScholarship;
    this.tvPayScholarshipNum = tvPayScholarshipNum;
    this.tvPayScholarshipPrice = tvPayScholarshipPrice;
    this.tvPayTotalPriceTop = tvPayTotalPriceTop;
    this.tvPayTotalTop = tvPayTotalTop;
  }

  /**
   * Returns the same LinearLayoutCompat that was given to bind. The narrowed return type lets
   * callers use the layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout_ attributes are not
   * turned into layout params. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the view will sit inside parent. Passing attachToParent as true
   * requires a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ViewPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false while still giving parent, so LayoutInflater builds the root's layout
    // params from the parent's type. Inflating with attach set to true would return parent instead
    // of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_pay_detail, parent, false);
    // Example: inflate(inflater, container, true) inflates with container's params, adds the root
    // as container's last child, then binds it. With false, the bound root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here, and by then a root with attachToParent true has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any copy of the layout that is already inflated. Lookups use
   * ViewBindings.findChildViewById, which searches the root's descendants, and each result is
   * assigned straight to the field's declared type. All 40 views must be found, and the first miss
   * ends the search.
   */
  @NonNull
  public static ViewPayDetailBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so on a break it still holds the id that failed. A full
    // success returns from inside this block, so the code after it runs only after a break.
    missingId: {
      // Lookups run in this fixed order, not layout order, so when several views are absent only
      // the first one here is named. For example, if text_info and tv_pay_coupons are both absent,
      // the message names text_info.
      id = R.id.cl_pay_coupons;
      ConstraintLayout clPayCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clPayCoupons == null) {
        break missingId;
      }

      id = R.id.cl_pay_coupons_select;
      ConstraintLayout clPayCouponsSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPayCouponsSelect == null) {
        break missingId;
      }

      id = R.id.cl_pay_freight_coupons;
      LinearLayout clPayFreightCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clPayFreightCoupons == null) {
        break missingId;
      }

      id = R.id.cl_pay_goods_amount;
      ConstraintLayout clPayGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (clPayGoodsAmount == null) {
        break missingId;
      }

      // The ids here mix snake_case and camelCase, while the field names are camelCase either way.
      // The error message shows the resource name as spelled in R.id, such as id/clPayIntegral.
      id = R.id.clPayIntegral;
      ConstraintLayout clPayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clPayIntegral == null) {
        break missingId;
      }

      id = R.id.cl_pay_scholarship;
      ConstraintLayout clPayScholarship = ViewBindings.findChildViewById(rootView, id);
      if (clPayScholarship == null) {
        break missingId;
      }

      id = R.id.cl_pay_scholarship_select;
      ConstraintLayout clPayScholarshipSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPayScholarshipSelect == null) {
        break missingId;
      }

      id = R.id.fl_freight_coupons;
      FrameLayout flFreightCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flFreightCoupons == null) {
        break missingId;
      }

      id = R.id.groupPayIntegral;
      LinearLayoutCompat groupPayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (groupPayIntegral == null) {
        break missingId;
      }

      id = R.id.iv_pay_coupons;
      AppCompatImageView ivPayCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCoupons == null) {
        break missingId;
      }

      id = R.id.ivPayIntegralDialog;
      AppCompatImageView ivPayIntegralDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIntegralDialog == null) {
        break missingId;
      }

      id = R.id.ivPayIntegralJump;
      AppCompatImageView ivPayIntegralJump = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIntegralJump == null) {
        break missingId;
      }

      id = R.id.iv_pay_scholarship;
      AppCompatImageView ivPayScholarship = ViewBindings.findChildViewById(rootView, id);
      if (ivPayScholarship == null) {
        break missingId;
      }

      id = R.id.ll_scribe_freight;
      LinearLayout llScribeFreight = ViewBindings.findChildViewById(rootView, id);
      if (llScribeFreight == null) {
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

      id = R.id.stvOptimalCoupon;
      ShapeTextView stvOptimalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (stvOptimalCoupon == null) {
        break missingId;
      }

      id = R.id.stvOptimalscholarship;
      ShapeTextView stvOptimalscholarship = ViewBindings.findChildViewById(rootView, id);
      if (stvOptimalscholarship == null) {
        break missingId;
      }

      id = R.id.text_freight;
      TextView textFreight = ViewBindings.findChildViewById(rootView, id);
      if (textFreight == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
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

      id = R.id.text_scribe_freight;
      TextView textScribeFreight = ViewBindings.findChildViewById(rootView, id);
      if (textScribeFreight == null) {
        break missingId;
      }

      id = R.id.tv_pay_best_discounts;
      ShapeTextView tvPayBestDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBestDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_pay_coupons;
      TextView tvPayCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoupons == null) {
        break missingId;
      }

      id = R.id.tv_pay_coupons_num;
      TextView tvPayCouponsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCouponsNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_coupons_price;
      TextView tvPayCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_freight_coupons;
      TextView tvPayFreightCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFreightCoupons == null) {
        break missingId;
      }

      id = R.id.tv_pay_freight_coupons_num;
      TextView tvPayFreightCouponsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFreightCouponsNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_freight_coupons_price;
      TextView tvPayFreightCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFreightCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_goods_amount;
      TextView tvPayGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_goods_amount_price;
      TextView tvPayGoodsAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGoodsAmountPrice == null) {
        break missingId;
      }

      id = R.id.tvPayIntegralInfo;
      AppCompatTextView tvPayIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIntegralInfo == null) {
        break missingId;
      }

      id = R.id.tvPayIntegralPrice;
      AppCompatTextView tvPayIntegralPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tvPayIntegralTitle;
      AppCompatTextView tvPayIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_scholarship;
      TextView tvPayScholarship = ViewBindings.findChildViewById(rootView, id);
      if (tvPayScholarship == null) {
        break missingId;
      }

      id = R.id.tv_pay_scholarship_num;
      TextView tvPayScholarshipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayScholarshipNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_scholarship_price;
      TextView tvPayScholarshipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayScholarshipPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTotalPriceTop;
      AppCompatTextView tvPayTotalPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalPriceTop == null) {
        break missingId;
      }

      id = R.id.tvPayTotalTop;
      AppCompatTextView tvPayTotalTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalTop == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null. The root cast happens here, after the
      // searches. The arguments follow the constructor's parameter order exactly, and because many
      // share a type, swapping two would still compile but bind the wrong views.
      return new ViewPayDetailBinding((LinearLayoutCompat) rootView, clPayCoupons,
          clPayCouponsSelect, clPayFreightCoupons, clPayGoodsAmount, clPayIntegral, clPayScholarship,
          clPayScholarshipSelect, flFreightCoupons, groupPayIntegral, ivPayCoupons,
          ivPayIntegralDialog, ivPayIntegralJump, ivPayScholarship, llScribeFreight, llVipShow,
          llVipView, stvOptimalCoupon, stvOptimalscholarship, textFreight, textInfo,
          textMemberDiscount, textMembershipFee, textScribeFreight, tvPayBestDiscounts, tvPayCoupons,
          tvPayCouponsNum, tvPayCouponsPrice, tvPayFreightCoupons, tvPayFreightCouponsNum,
          tvPayFreightCouponsPrice, tvPayGoodsAmount, tvPayGoodsAmountPrice, tvPayIntegralInfo,
          tvPayIntegralPrice, tvPayIntegralTitle, tvPayScholarship, tvPayScholarshipNum,
          tvPayScholarshipPrice, tvPayTotalPriceTop, tvPayTotalTop);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing cl_pay_coupons_select gives a name ending in :id/cl_pay_coupons_select,
    // which is easier to read in a crash report than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
