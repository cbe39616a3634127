/*
 * Binds the view_pay_total layout to typed fields. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind looks up eleven children by id in a fixed order and casts
 * the root to LinearLayout only at the final constructor call. For a wrong-type root, then, a
 * missing child is reported first through the NullPointerException. Only when all eleven are found
 * does a ClassCastException surface. A returned instance holds non-null references to every child
 * plus the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewPayTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LlPayDiscounts;

  @NonNull
  public final FrameLayout clPayStart;

  @NonNull
  public final AppCompatImageView imageVipSelect;

  @NonNull
  public final LinearLayout layoutVipView;

  @NonNull
  public final LinearLayout llTopPrice;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final TextView textVipPrice;

  @NonNull
  public final AppCompatTextView tvPayDiscounts;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvPayTotalPrice;

  @NonNull
  public final AppCompatTextView tvPayVipHint;

  private ViewPayTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LlPayDiscounts, @NonNull FrameLayout clPayStart,
      @NonNull AppCompatImageView imageVipSelect, @NonNull LinearLayout layoutVipView,
      @NonNull LinearLayout llTopPrice, @NonNull ShapeTextView stvPay, @NonNull TextView textVipPrice,
      @NonNull AppCompatTextView tvPayDiscounts, @NonNull TextView tvPayTotal,
      @NonNull TextView tvPayTotalPrice, @NonNull AppCompatTextView tvPayVipHint) {
    this.rootView = rootView;
    this.LlPayDiscounts = LlPayDiscounts;
    this.clPayStart = clPayStart;
    this.imageVipSelect = imageVipSelect;
    this.layoutVipView = layoutVipView;
    this.llTopPrice = llTopPrice;
    this.stvPay = stvPay;
    this.textVipPrice = textVipPrice;
    this.tvPayDiscounts = tvPayDiscounts;
    this.tvPayTotal = tvPayTotal;
    this.tvPayTotalPrice = tvPayTotalPrice;
    this.tvPayVipHint = tvPayVipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false so the inflater returns
    // this layout's top view, not the parent.
    View root = inflater.inflate(R.layout.view_pay_total, parent, false);
    // Calls addView directly on parent, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Unlike bindings that cast the root first, this chain starts straight with child lookups.
      // If LlPayDiscounts and stv_pay are both absent, the chain breaks at LlPayDiscounts, and
      // that is the only id reported.
      id = R.id.LlPayDiscounts;
      LinearLayout LlPayDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (LlPayDiscounts == null) {
        break missingId;
      }

      id = R.id.cl_pay_start;
      FrameLayout clPayStart = ViewBindings.findChildViewById(rootView, id);
      if (clPayStart == null) {
        break missingId;
      }

      id = R.id.image_vip_select;
      AppCompatImageView imageVipSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageVipSelect == null) {
        break missingId;
      }

      id = R.id.layout_vip_view;
      LinearLayout layoutVipView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipView == null) {
        break missingId;
      }

      id = R.id.ll_top_price;
      LinearLayout llTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTopPrice == null) {
        break missingId;
      }

      id = R.id.stv_pay;
      ShapeTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.text_vip_price;
      TextView textVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (textVipPrice == null) {
        break missingId;
      }

      id = R.id.tvPayDiscounts;
      AppCompatTextView tvPayDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_pay_total;
      TextView tvPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R.id.tvPayTotalPrice;
      TextView tvPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvPayVipHint;
      AppCompatTextView tvPayVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipHint == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ViewPayTotalBinding((LinearLayout) rootView, LlPayDiscounts, clPayStart,
          imageVipSelect, layoutVipView, llTopPrice, stvPay, textVipPrice, tvPayDiscounts,
          tvPayTotal, tvPayTotalPrice, tvPayVipHint);
    }
    // Reached only through a break. id holds the id of the lookup that returned null, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
