/*
 * Binds one goods row layout (order_view_good_item), with a ConstraintLayout root, to eighteen
 * typed child references. These are two image views (one a CornerMarkImageView), nine text views,
 * two ShapeTextViews, a FrameLayout, two LinearLayoutCompat containers, a plain View and a
 * ConstraintLayout Group. Both inflate overloads create the root and delegate to bind. bind
 * searches for each child by ID in field order, stops at the first one not found and reports it in
 * a NullPointerException. Otherwise it passes every view to the private constructor. The fields
 * are final, so one binding serves exactly one inflated row.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class OrderViewGoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRefund;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references. It
   * is found by ID like any other child.
   */
  @NonNull
  public final Group groupExpressNumber;

  @NonNull
  public final CornerMarkImageView ivBookCover;

  @NonNull
  public final AppCompatImageView ivVipMark;

  /**
   * Typed as plain View, so any widget carrying this ID in the layout can be bound here without a
   * type mismatch.
   */
  @NonNull
  public final View lineGoodsItem;

  @NonNull
  public final LinearLayoutCompat llChild;

  @NonNull
  public final LinearLayoutCompat llRefund;

  @NonNull
  public final ShapeTextView textCustomizedDetails;

  /**
   * Declared as android.widget.TextView rather than the AppCompat type used by the other text
   * fields, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView textWxOrder;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvCopyExpressNumber;

  @NonNull
  public final AppCompatTextView tvExpressNumber;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final ShapeTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvRefundTip;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVipSavePrice;

  /**
   * Argument order must match the call in bind exactly. Many parameters share the same type, so
   * swapping two of them would still compile and would bind the wrong views to those fields.
   */
  private OrderViewGoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRefund, @NonNull Group groupExpressNumber,
      @NonNull CornerMarkImageView ivBookCover, @NonNull AppCompatImageView ivVipMark,
      @NonNull View lineGoodsItem, @NonNull LinearLayoutCompat llChild,
      @NonNull LinearLayoutCompat llRefund, @NonNull ShapeTextView textCustomizedDetails,
      @NonNull TextView textWxOrder, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvCopyExpressNumber, @NonNull AppCompatTextView tvExpressNumber,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPrice,
      @NonNull ShapeTextView tvRefund, @NonNull AppCompatTextView tvRefundTip,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvVipSavePrice) {
    this.rootView = rootView;
    this.flRefund = flRefund;
    this.groupExpressNumber = groupExpressNumber;
    this.ivBookCover = ivBookCover;
    this.ivVipMark = ivVipMark;
    this.lineGoodsItem = lineGoodsItem;
    this.llChild = llChild;
    this.llRefund = llRefund;
    this.textCustomizedDetails = textCustomizedDetails;
    this.textWxOrder = textWxOrder;
    this.tvBookName = tvBookName;
    this.tvCopyExpressNumber = tvCopyExpressNumber;
    this.tvExpressNumber = tvExpressNumber;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvRefundTip = tvRefundTip;
    this.tvStatus = tvStatus;
    this.tvVipSavePrice = tvVipSavePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to. Because attach is false,
    // inflate returns the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.order_view_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewGoodItemBinding bind(@NonNull View rootView) {
    // ID of the lookup in progress. It survives the break so the error below can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.flRefund;
      FrameLayout flRefund = ViewBindings.findChildViewById(rootView, id);
      if (flRefund == null) {
        break missingId;
      }

      id = R.id.groupExpressNumber;
      // findChildViewById is generic, so its result takes the declared type with no written cast.
      // A view of another type under this ID would throw ClassCastException at this assignment.
      Group groupExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupExpressNumber == null) {
        break missingId;
      }

      id = R.id.ivBookCover;
      CornerMarkImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      AppCompatImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.lineGoodsItem;
      View lineGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsItem == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayoutCompat llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayoutCompat llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      // Fields use camelCase while this ID and the next use snake_case. textCustomizedDetails is
      // bound from text_customized_details, and textWxOrder from text_wx_order.
      id = R.id.text_customized_details;
      ShapeTextView textCustomizedDetails = ViewBindings.findChildViewById(rootView, id);
      if (textCustomizedDetails == null) {
        break missingId;
      }

      id = R.id.text_wx_order;
      TextView textWxOrder = ViewBindings.findChildViewById(rootView, id);
      if (textWxOrder == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvCopyExpressNumber;
      AppCompatTextView tvCopyExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyExpressNumber == null) {
        break missingId;
      }

      id = R.id.tvExpressNumber;
      AppCompatTextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      ShapeTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefundTip;
      AppCompatTextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVipSavePrice;
      AppCompatTextView tvVipSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSavePrice == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast requires the layout's root
      // to be a ConstraintLayout.
      return new OrderViewGoodItemBinding((ConstraintLayout) rootView, flRefund, groupExpressNumber,
          ivBookCover, ivVipMark, lineGoodsItem, llChild, llRefund, textCustomizedDetails,
          textWxOrder, tvBookName, tvCopyExpressNumber, tvExpressNumber, tvNum, tvPrice, tvRefund,
          tvRefundTip, tvStatus, tvVipSavePrice);
    }
    // Only reached by break, with id naming the first absent view. For example, it is
    // R.id.tvStatus when every view before it was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
