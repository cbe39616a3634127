/*
 * Binds the view_pay_vip layout to typed fields. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind looks up sixteen children by id in a fixed order, then
 * casts the root to LinearLayoutCompat at the constructor call. Each lookup result is assigned to
 * its declared type, so both a missing id and a view of the wrong class stop construction. A
 * missing id raises NullPointerException with the resource name. A wrong class raises
 * ClassCastException. A returned instance holds non-null references to all sixteen children and
 * the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewPayVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeConstraintLayout clPayCheersVip;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatImageView ivPayCheersInfo;

  @NonNull
  public final AppCompatImageView ivPayOpenVip;

  @NonNull
  public final LinearLayout llTipCenter;

  /**
   * Only the reference is held. Nothing in this class sets an adapter or layout manager on the
   * RecyclerView, so callers must do so before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerVipCocopus;

  @NonNull
  public final TextView textGiftPrice;

  @NonNull
  public final ShapeTextView textTipTag;

  /**
   * Declared as ImageView, so the view under text_tip_tag_2 must be an ImageView or a subclass of
   * it. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textTipTag2;

  @NonNull
  public final TextView tvPayOpenVipCount;

  @NonNull
  public final TextView tvPayVipPrice;

  @NonNull
  public final TextView tvPayVipPriceTop;

  /**
   * Ids mix snake_case and camelCase. Each field name is the camelCase form of its id, so
   * tv_pay_vip_price_top_2 maps to tvPayVipPriceTop2, and tvPayOpenVipCount stays unchanged.
   */
  @NonNull
  public final TextView tvPayVipPriceTop2;

  @NonNull
  public final TextView tvPayVipPromotionHint;

  @NonNull
  public final TextView tvPayVipTips;

  @NonNull
  public final TextView vipTipCenter;

  private ViewPayVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeConstraintLayout clPayCheersVip, @NonNull ImageView imageView4,
      @NonNull AppCompatImageView ivPayCheersInfo, @NonNull AppCompatImageView ivPayOpenVip,
      @NonNull LinearLayout llTipCenter, @NonNull RecyclerView recyclerVipCocopus,
      @NonNull TextView textGiftPrice, @NonNull ShapeTextView textTipTag,
      @NonNull ImageView textTipTag2, @NonNull TextView tvPayOpenVipCount,
      @NonNull TextView tvPayVipPrice, @NonNull TextView tvPayVipPriceTop,
      @NonNull TextView tvPayVipPriceTop2, @NonNull TextView tvPayVipPromotionHint,
      @NonNull TextView tvPayVipTips, @NonNull TextView vipTipCenter) {
    this.rootView = rootView;
    this.clPayCheersVip = clPayCheersVip;
    this.imageView4 = imageView4;
    this.ivPayCheersInfo = ivPayCheersInfo;
    this.ivPayOpenVip = ivPayOpenVip;
    this.llTipCenter = llTipCenter;
    this.recyclerVipCocopus = recyclerVipCocopus;
    this.textGiftPrice = textGiftPrice;
    this.textTipTag = textTipTag;
    this.textTipTag2 = textTipTag2;
    this.tvPayOpenVipCount = tvPayOpenVipCount;
    this.tvPayVipPrice = tvPayVipPrice;
    this.tvPayVipPriceTop = tvPayVipPriceTop;
    this.tvPayVipPriceTop2 = tvPayVipPriceTop2;
    this.tvPayVipPromotionHint = tvPayVipPromotionHint;
    this.tvPayVipTips = tvPayVipTips;
    this.vipTipCenter = vipTipCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's top view while still taking
    // layout params from parent when one is given.
    View root = inflater.inflate(R.layout.view_pay_vip, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Sixteen lookups follow in this order, and the chain breaks at the first null. For example,
      // if recycler_vip_cocopus and vip_tip_center are both absent, the five lookups before
      // recycler_vip_cocopus succeed, and only that id is reported.
      id = R.id.cl_pay_cheers_vip;
      ShapeConstraintLayout clPayCheersVip = ViewBindings.findChildViewById(rootView, id);
      if (clPayCheersVip == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_pay_cheers_info;
      AppCompatImageView ivPayCheersInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCheersInfo == null) {
        break missingId;
      }

      id = R.id.iv_pay_open_vip;
      AppCompatImageView ivPayOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPayOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_tip_center;
      LinearLayout llTipCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTipCenter == null) {
        break missingId;
      }

      id = R.id.recycler_vip_cocopus;
      RecyclerView recyclerVipCocopus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipCocopus == null) {
        break missingId;
      }

      id = R.id.text_gift_price;
      TextView textGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (textGiftPrice == null) {
        break missingId;
      }

      id = R.id.text_tip_tag;
      ShapeTextView textTipTag = ViewBindings.findChildViewById(rootView, id);
      if (textTipTag == null) {
        break missingId;
      }

      id = R.id.text_tip_tag_2;
      ImageView textTipTag2 = ViewBindings.findChildViewById(rootView, id);
      if (textTipTag2 == null) {
        break missingId;
      }

      id = R.id.tvPayOpenVipCount;
      TextView tvPayOpenVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOpenVipCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_vip_price;
      TextView tvPayVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_vip_price_top;
      TextView tvPayVipPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipPriceTop == null) {
        break missingId;
      }

      id = R.id.tv_pay_vip_price_top_2;
      TextView tvPayVipPriceTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipPriceTop2 == null) {
        break missingId;
      }

      id = R.id.tvPayVipPromotionHint;
      TextView tvPayVipPromotionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipPromotionHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_vip_tips;
      TextView tvPayVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipTips == null) {
        break missingId;
      }

      id = R.id.vip_tip_center;
      TextView vipTipCenter = ViewBindings.findChildViewById(rootView, id);
      if (vipTipCenter == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type therefore fails with
      // ClassCastException only when every child was found.
      return new ViewPayVipBinding((LinearLayoutCompat) rootView, clPayCheersVip, imageView4,
          ivPayCheersInfo, ivPayOpenVip, llTipCenter, recyclerVipCocopus, textGiftPrice, textTipTag,
          textTipTag2, tvPayOpenVipCount, tvPayVipPrice, tvPayVipPriceTop, tvPayVipPriceTop2,
          tvPayVipPromotionHint, tvPayVipTips, vipTipCenter);
    }
    // Reached only through a break. id keeps the failed lookup's id, which getResourceName
    // resolves into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
