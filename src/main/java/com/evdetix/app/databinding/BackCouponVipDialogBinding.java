/*
 * Binds the back_coupon_vip_dialog layout to six typed child references under a LinearLayout root.
 * inflate, with or without a parent, produces the root view and passes it to bind, and bind may
 * also be called on a root inflated elsewhere. bind searches for the six ids in a fixed order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id. Fields are final and set once, so a binding always
 * refers to the views of one inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class BackCouponVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClone;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final TextView textCocuponPrice;

  @NonNull
  public final TextView textCouponStyle;

  @NonNull
  public final TextView textPriceLeft;

  /**
   * Only bind calls this, after confirming each view exists, which is what lets every parameter be
   * marked non-null.
   */
  private BackCouponVipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClone,
      @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llTopBg,
      @NonNull TextView textCocuponPrice, @NonNull TextView textCouponStyle,
      @NonNull TextView textPriceLeft) {
    this.rootView = rootView;
    this.imageClone = imageClone;
    this.llBottomBg = llBottomBg;
    this.llTopBg = llTopBg;
    this.textCocuponPrice = textCocuponPrice;
    this.textCouponStyle = textCouponStyle;
    this.textPriceLeft = textPriceLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCouponVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCouponVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with
    // addView, which needs a non-null parent, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.back_coupon_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCouponVipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before each search so the code after the block can name whichever
      // lookup failed; if text_price_left alone is missing, the five earlier lookups succeed and
      // the message names text_price_left.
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

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.text_cocupon_price;
      TextView textCocuponPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCocuponPrice == null) {
        break missingId;
      }

      id = R.id.text_coupon_style;
      TextView textCouponStyle = ViewBindings.findChildViewById(rootView, id);
      if (textCouponStyle == null) {
        break missingId;
      }

      id = R.id.text_price_left;
      TextView textPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLeft == null) {
        break missingId;
      }

      return new BackCouponVipDialogBinding((LinearLayout) rootView, imageClone, llBottomBg,
          llTopBg, textCocuponPrice, textCouponStyle, textPriceLeft);
    }
    // Runs only after a break, since the block otherwise returns; the failing id is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
