/*
 * Wraps one inflated buy-product layout and keeps a final, typed reference to each of its nineteen
 * id-bearing child views. The two inflate overloads both end in bind, which looks up every id in a
 * fixed order and then either builds the binding or throws naming the first id it could not find.
 * Because the fields are set once, a binding reflects the tree as it was at bind time, and views
 * swapped in later are not seen.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.shopping.cart.view.weigets.CartControlView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewBuyProductBinding implements ViewBinding {
  /**
   * Handed out only through getRoot, which narrows the interface's View to ConstraintLayout; bind
   * casts the root to this type, so a layout with another root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Found by a child lookup, which never returns the root, so this is a descendant
   * ConstraintLayout and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clBuyProduct;

  @NonNull
  public final CartControlView controlView;

  @NonNull
  public final CornerMarkImageView ivBuyProductPic;

  @NonNull
  public final LinearLayout llAssets;

  @NonNull
  public final LinearLayout llControlView;

  @NonNull
  public final LinearLayout llHuodong;

  @NonNull
  public final RecyclerView recyclerZengpin;

  @NonNull
  public final ShapeTextView stvUnavailableCoupons;

  @NonNull
  public final TextView textLimet;

  @NonNull
  public final TextView textRedPrice;

  @NonNull
  public final AppCompatTextView tvBuyProductCount;

  @NonNull
  public final AppCompatTextView tvBuyProductName;

  @NonNull
  public final ShapeTextView tvBuyProductPresell;

  @NonNull
  public final AppCompatTextView tvBuyProductPrice;

  @NonNull
  public final ShapeTextView tvBuyProductSave;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewQuota;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores references.
   */
  private ViewBuyProductBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clBuyProduct, @NonNull CartControlView controlView,
      @NonNull CornerMarkImageView ivBuyProductPic, @NonNull LinearLayout llAssets,
      @NonNull LinearLayout llControlView, @NonNull LinearLayout llHuodong,
      @NonNull RecyclerView recyclerZengpin, @NonNull ShapeTextView stvUnavailableCoupons,
      @NonNull TextView textLimet, @NonNull TextView textRedPrice,
      @NonNull AppCompatTextView tvBuyProductCount, @NonNull AppCompatTextView tvBuyProductName,
      @NonNull ShapeTextView tvBuyProductPresell, @NonNull AppCompatTextView tvBuyProductPrice,
      @NonNull ShapeTextView tvBuyProductSave, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull View viewQuota) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clBuyProduct = clBuyProduct;
    this.controlView = controlView;
    this.ivBuyProductPic = ivBuyProductPic;
    this.llAssets = llAssets;
    this.llControlView = llControlView;
    this.llHuodong = llHuodong;
    this.recyclerZengpin = recyclerZengpin;
    this.stvUnavailableCoupons = stvUnavailableCoupons;
    this.textLimet = textLimet;
    this.textRedPrice = textRedPrice;
    this.tvBuyProductCount = tvBuyProductCount;
    this.tvBuyProductName = tvBuyProductName;
    this.tvBuyProductPresell = tvBuyProductPresell;
    this.tvBuyProductPrice = tvBuyProductPrice;
    this.tvBuyProductSave = tvBuyProductSave;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.viewQuota = viewQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the layout root's layout_ attributes
   * against, so the caller supplies layout params when adding the view.
   */
  @NonNull
  public static ViewBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets layout params suited to it; attaching is left to
   * addView here so that bind receives the layout root, not the parent the inflater returns on
   * attach. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ViewBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches beneath rootView but not rootView itself. id is always
   * set before its lookup, so a break leaves it naming the view that was missing; if several are
   * missing, only the first in this order is reported.
   */
  @NonNull
  public static ViewBuyProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block can only be left by the return at its end or by a break, so falling out of
    // it always means a lookup failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_buy_product;
      ConstraintLayout clBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (clBuyProduct == null) {
        break missingId;
      }

      id = R.id.controlView;
      CartControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_buy_product_pic;
      CornerMarkImageView ivBuyProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyProductPic == null) {
        break missingId;
      }

      id = R.id.ll_assets;
      LinearLayout llAssets = ViewBindings.findChildViewById(rootView, id);
      if (llAssets == null) {
        break missingId;
      }

      id = R.id.ll_control_view;
      LinearLayout llControlView = ViewBindings.findChildViewById(rootView, id);
      if (llControlView == null) {
        break missingId;
      }

      id = R.id.ll_huodong;
      LinearLayout llHuodong = ViewBindings.findChildViewById(rootView, id);
      if (llHuodong == null) {
        break missingId;
      }

      id = R.id.recycler_zengpin;
      RecyclerView recyclerZengpin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZengpin == null) {
        break missingId;
      }

      id = R.id.stvUnavailableCoupons;
      ShapeTextView stvUnavailableCoupons = ViewBindings.findChildViewById(rootView, id);
      if (stvUnavailableCoupons == null) {
        break missingId;
      }

      id = R.id.text_limet;
      TextView textLimet = ViewBindings.findChildViewById(rootView, id);
      if (textLimet == null) {
        break missingId;
      }

      id = R.id.text_red_price;
      TextView textRedPrice = ViewBindings.findChildViewById(rootView, id);
      if (textRedPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_product_count;
      AppCompatTextView tvBuyProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyProductCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_product_name;
      AppCompatTextView tvBuyProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyProductName == null) {
        break missingId;
      }

      id = R.id.tvBuyProductPresell;
      ShapeTextView tvBuyProductPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyProductPresell == null) {
        break missingId;
      }

      id = R.id.tv_buy_product_price;
      AppCompatTextView tvBuyProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_product_save;
      ShapeTextView tvBuyProductSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyProductSave == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_quota;
      View viewQuota = ViewBindings.findChildViewById(rootView, id);
      if (viewQuota == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The argument order must match the
      // constructor's parameters, since several neighbours share a type (TextView,
      // AppCompatTextView, ShapeTextView) and a swap would still compile.
      return new ViewBuyProductBinding((ConstraintLayout) rootView, barrier, clBuyProduct,
          controlView, ivBuyProductPic, llAssets, llControlView, llHuodong, recyclerZengpin,
          stvUnavailableCoupons, textLimet, textRedPrice, tvBuyProductCount, tvBuyProductName,
          tvBuyProductPresell, tvBuyProductPrice, tvBuyProductSave, tvLocation, tvTime, viewQuota);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/barrier when the first lookup fails, so the message names the id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any bound id fails here instead of producing a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
