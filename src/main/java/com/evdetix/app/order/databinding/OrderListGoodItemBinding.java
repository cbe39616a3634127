/*
 * Holds direct references to the root ConstraintLayout and seventeen child views of the
 * order_list_good_item layout, found once so callers need no further lookups. inflate always
 * inflates detached, adds the root to the parent itself when asked, then calls bind. bind looks up
 * every view by id in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. The object keeps no other state, and getRoot returns the root it was built
 * from.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class OrderListGoodItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRefund;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of each view it
   * references.
   */
  @NonNull
  public final Group groupExpressNumber;

  @NonNull
  public final CornerMarkImageView ivBookCover;

  @NonNull
  public final AppCompatImageView ivVipMark;

  @NonNull
  public final View lineGoodsItem;

  @NonNull
  public final LinearLayoutCompat llChild;

  @NonNull
  public final LinearLayoutCompat llRefund;

  @NonNull
  public final ShapeTextView textCustomized;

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
   * Private, so an instance exists only after bind has found every view.
   */
  private OrderListGoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRefund, @NonNull Group groupExpressNumber,
      @NonNull CornerMarkImageView ivBookCover, @NonNull AppCompatImageView ivVipMark,
      @NonNull View lineGoodsItem, @NonNull LinearLayoutCompat llChild,
      @NonNull LinearLayoutCompat llRefund, @NonNull ShapeTextView textCustomized,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvCopyExpressNumber,
      @NonNull AppCompatTextView tvExpressNumber, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvPrice, @NonNull ShapeTextView tvRefund,
      @NonNull AppCompatTextView tvRefundTip, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvVipSavePrice) {
    this.rootView = rootView;
    this.flRefund = flRefund;
    this.groupExpressNumber = groupExpressNumber;
    this.ivBookCover = ivBookCover;
    this.ivVipMark = ivVipMark;
    this.lineGoodsItem = lineGoodsItem;
    this.llChild = llChild;
    this.llRefund = llRefund;
    this.textCustomized = textCustomized;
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
  public static OrderListGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent, and bind searches from it. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.order_list_good_item, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListGoodItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes the id before searching, so after any break id still names the view that
    // was missing. The block ends in a return, or else falls through to the throw.
    missingId: {
      id = R.id.flRefund;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. A found view of a different class fails the assignment with ClassCastException.
      FrameLayout flRefund = ViewBindings.findChildViewById(rootView, id);
      if (flRefund == null) {
        break missingId;
      }

      id = R.id.groupExpressNumber;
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

      // This view's id resource is text_customized, although the field is named textCustomized.
      id = R.id.text_customized;
      ShapeTextView textCustomized = ViewBindings.findChildViewById(rootView, id);
      if (textCustomized == null) {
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

      // Reached only when all seventeen lookups succeeded. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new OrderListGoodItemBinding((ConstraintLayout) rootView, flRefund,
          groupExpressNumber, ivBookCover, ivVipMark, lineGoodsItem, llChild, llRefund,
          textCustomized, tvBookName, tvCopyExpressNumber, tvExpressNumber, tvNum, tvPrice,
          tvRefund, tvRefundTip, tvStatus, tvVipSavePrice);
    }
    // Example: if tvNum were absent, the eleven lookups before it succeed and id is left at
    // R.id.tvNum. The rest are skipped, and the message ends with that id's full resource name, in
    // package:id/tvNum form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so a caller never gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
