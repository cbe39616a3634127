/*
 * Collects the child views of the refund application layout into one object whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind, which finds
 * each child by id in a fixed order and throws on the first one that is absent. Once an instance
 * exists, every public field therefore refers to a real view. clRoot is the one field that is not
 * searched for: it is the root itself, so clRoot and getRoot() return the same object.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CashierEditText;
import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.common.ui.weigets.UpImageEditText;
import com.evdetix.app.order.R;
import com.evdetix.app.order.view.widgets.RefundGoodItemView;
import com.evdetix.app.order.view.widgets.RefundReasonView;
import com.evdetix.app.order.view.widgets.RefundTypeView;
import com.evdetix.lib_common.view.LollipopFixedWebView;

/**
 * A view binding class for the view {@code R.layout#order_activity_apply_refund}
 */
@SuppressWarnings("unused")
public final class OrderActivityApplyRefundBinding implements ViewBinding {
  /**
   * Same object as clRoot; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnService;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Not looked up by id: bind assigns the root view here, so anything done through clRoot acts on
   * the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final UpImageEditText etUpload;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final RefundGoodItemView layGood;

  @NonNull
  public final RefundReasonView layRefundReason;

  @NonNull
  public final RefundTypeView layRefundType;

  @NonNull
  public final LinearLayoutCompat llEditPirce;

  @NonNull
  public final AppCompatTextView tvFreight;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final CashierEditText tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  /**
   * Typed as a plain View, so a widget of any kind with the id viewLine satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Last lookup in bind; if it is found, every earlier lookup has succeeded too.
   */
  @NonNull
  public final LollipopFixedWebView wvRefundTip;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null; the
   * arguments follow the order of the fields.
   */
  private OrderActivityApplyRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnService, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout clRoot, @NonNull UpImageEditText etUpload,
      @NonNull CommonHeaderBar headerBar, @NonNull RefundGoodItemView layGood,
      @NonNull RefundReasonView layRefundReason, @NonNull RefundTypeView layRefundType,
      @NonNull LinearLayoutCompat llEditPirce, @NonNull AppCompatTextView tvFreight,
      @NonNull AppCompatTextView tvNotice, @NonNull CashierEditText tvPrice,
      @NonNull AppCompatTextView tvPriceTitle, @NonNull View viewLine,
      @NonNull LollipopFixedWebView wvRefundTip) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.etUpload = etUpload;
    this.headerBar = headerBar;
    this.layGood = layGood;
    this.layRefundReason = layRefundReason;
    this.layRefundType = layRefundType;
    this.llEditPirce = llEditPirce;
    this.tvFreight = tvFreight;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.viewLine = viewLine;
    this.wvRefundTip = wvRefundTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches by addView, so the parent only lends layout
   * parameters unless attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static OrderActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in field order, and each one overwrites id before its search. A failure
   * jumps out of the labeled block with id still holding that view's id. For example, if headerBar
   * is absent, the exception names headerBar and layGood through wvRefundTip are never searched.
   */
  @NonNull
  public static OrderActivityApplyRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnService;
      FrameLayout btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot miss and id is not
      // updated. It does require a ConstraintLayout root, so another root type throws
      // ClassCastException here, after btnService and btnSubmit were already found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.etUpload;
      UpImageEditText etUpload = ViewBindings.findChildViewById(rootView, id);
      if (etUpload == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.layGood;
      RefundGoodItemView layGood = ViewBindings.findChildViewById(rootView, id);
      if (layGood == null) {
        break missingId;
      }

      id = R.id.layRefundReason;
      RefundReasonView layRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (layRefundReason == null) {
        break missingId;
      }

      id = R.id.layRefundType;
      RefundTypeView layRefundType = ViewBindings.findChildViewById(rootView, id);
      if (layRefundType == null) {
        break missingId;
      }

      id = R.id.llEditPirce;
      LinearLayoutCompat llEditPirce = ViewBindings.findChildViewById(rootView, id);
      if (llEditPirce == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      AppCompatTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CashierEditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wvRefundTip;
      LollipopFixedWebView wvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (wvRefundTip == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRoot, and its type is already known to be
      // ConstraintLayout from the earlier cast.
      return new OrderActivityApplyRefundBinding((ConstraintLayout) rootView, btnService, btnSubmit,
          clRoot, etUpload, headerBar, layGood, layRefundReason, layRefundType, llEditPirce,
          tvFreight, tvNotice, tvPrice, tvPriceTitle, viewLine, wvRefundTip);
    }
    // Reached only through break; getResourceName turns the stored id into its full resource name,
    // so the error points at the absent view rather than at a later null use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
