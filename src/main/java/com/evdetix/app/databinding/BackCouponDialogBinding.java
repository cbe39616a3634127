/*
 * Binds the back_coupon_dialog layout's views to typed fields, so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up thirteen child views in a fixed order. It builds the object
 * only when every one is found, and otherwise throws with the first missing id. The instance holds
 * nothing beyond these final references, all set once in the private constructor.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class BackCouponDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * given view to LinearLayout, so a root of another type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponsLeft;

  @NonNull
  public final ConstraintLayout clCouponsRight;

  @NonNull
  public final ImageView imageClone;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llCouponsView;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final ShapeTextView textAbandonPayment;

  @NonNull
  public final ShapeTextView textContinuePayment;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final TextView tvCouponsCondition;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvCouponsTime;

  @NonNull
  public final TextView tvCouponsValue;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private BackCouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCouponsLeft, @NonNull ConstraintLayout clCouponsRight,
      @NonNull ImageView imageClone, @NonNull LinearLayout llBottomBg,
      @NonNull LinearLayout llCouponsView, @NonNull LinearLayout llTopBg,
      @NonNull ShapeTextView textAbandonPayment, @NonNull ShapeTextView textContinuePayment,
      @NonNull TextView textMember, @NonNull TextView tvCouponsCondition,
      @NonNull TextView tvCouponsName, @NonNull TextView tvCouponsTime,
      @NonNull TextView tvCouponsValue) {
    this.rootView = rootView;
    this.clCouponsLeft = clCouponsLeft;
    this.clCouponsRight = clCouponsRight;
    this.imageClone = imageClone;
    this.llBottomBg = llBottomBg;
    this.llCouponsView = llCouponsView;
    this.llTopBg = llTopBg;
    this.textAbandonPayment = textAbandonPayment;
    this.textContinuePayment = textContinuePayment;
    this.textMember = textMember;
    this.tvCouponsCondition = tvCouponsCondition;
    this.tvCouponsName = tvCouponsName;
    this.tvCouponsTime = tvCouponsTime;
    this.tvCouponsValue = tvCouponsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container at inflation; use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build the root's layout
    // parameters for that parent without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.back_coupon_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so it is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCouponDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id holding exactly the id that
      // failed; the order of steps decides which id is reported, e.g. with both ll_top_bg and
      // tv_coupons_name absent only ll_top_bg is named and later ids are never checked.
      id = R.id.cl_coupons_left;
      ConstraintLayout clCouponsLeft = ViewBindings.findChildViewById(rootView, id);
      if (clCouponsLeft == null) {
        break missingId;
      }

      id = R.id.cl_coupons_right;
      ConstraintLayout clCouponsRight = ViewBindings.findChildViewById(rootView, id);
      if (clCouponsRight == null) {
        break missingId;
      }

      id = R.id.image_clone;
      ImageView imageClone = ViewBindings.findChildViewById(rootView, id);
      if (imageClone == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_coupons_view;
      LinearLayout llCouponsView = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsView == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.text_abandon_payment;
      ShapeTextView textAbandonPayment = ViewBindings.findChildViewById(rootView, id);
      if (textAbandonPayment == null) {
        break missingId;
      }

      id = R.id.text_continue_payment;
      ShapeTextView textContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (textContinuePayment == null) {
        break missingId;
      }

      id = R.id.text_member;
      TextView textMember = ViewBindings.findChildViewById(rootView, id);
      if (textMember == null) {
        break missingId;
      }

      id = R.id.tv_coupons_condition;
      TextView tvCouponsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_coupons_time;
      TextView tvCouponsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTime == null) {
        break missingId;
      }

      id = R.id.tv_coupons_value;
      TextView tvCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; argument order must follow the
      // constructor, since neighbouring parameters share types and a swap would still compile.
      return new BackCouponDialogBinding((LinearLayout) rootView, clCouponsLeft, clCouponsRight,
          imageClone, llBottomBg, llCouponsView, llTopBg, textAbandonPayment, textContinuePayment,
          textMember, tvCouponsCondition, tvCouponsName, tvCouponsTime, tvCouponsValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
