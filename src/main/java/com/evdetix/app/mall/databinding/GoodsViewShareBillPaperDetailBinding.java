/*
 * Gives typed access to the views of the goods_view_share_bill_paper_detail layout, whose root
 * must be a FrameLayout. Callers either use inflate, which inflates the layout and passes the new
 * root to bind, or call bind on a view that is already inflated. bind looks up each of the ten
 * required child views by id and builds an instance only when all of them are found; otherwise it
 * throws and names the first missing id. Each view field is final and set once in the private
 * constructor, so an instance always refers to one fixed view tree.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.ShareBillFooterView;
import com.evdetix.app.common.ui.weigets.ShareBillHeaderView;
import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class GoodsViewShareBillPaperDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final RelativeLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final ShareBillFooterView shareBillFooterView;

  @NonNull
  public final ShareBillHeaderView shareUserView;

  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvLinePrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final ShapeTextView tvVipPrice;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private GoodsViewShareBillPaperDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull RelativeLayout llGoodsInfo,
      @NonNull LinearLayout llMember, @NonNull ShareBillFooterView shareBillFooterView,
      @NonNull ShareBillHeaderView shareUserView, @NonNull ShapeTextView tvDiscount,
      @NonNull AppCompatTextView tvLinePrice, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull ShapeTextView tvVipPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llGoodsInfo = llGoodsInfo;
    this.llMember = llMember;
    this.shareBillFooterView = shareBillFooterView;
    this.shareUserView = shareUserView;
    this.tvDiscount = tvDiscount;
    this.tvLinePrice = tvLinePrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static GoodsViewShareBillPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams from a container, so the
    // caller must size the view when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewShareBillPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens in one place below;
    // with attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.goods_view_share_bill_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search a tree that is already complete.
    return bind(root);
  }

  @NonNull
  public static GoodsViewShareBillPaperDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so any break leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.ivCover;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llGoodsInfo;
      RelativeLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      ShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      id = R.id.shareUserView;
      ShareBillHeaderView shareUserView = ViewBindings.findChildViewById(rootView, id);
      if (shareUserView == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      ShapeTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      AppCompatTextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      ShapeTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; an inflated
      // goods_view_share_bill_paper_detail is expected to satisfy this.
      return new GoodsViewShareBillPaperDetailBinding((FrameLayout) rootView, ivCover, llGoodsInfo,
          llMember, shareBillFooterView, shareUserView, tvDiscount, tvLinePrice, tvName, tvPrice,
          tvVipPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
