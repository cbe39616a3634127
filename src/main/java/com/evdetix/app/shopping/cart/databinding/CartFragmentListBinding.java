/*
 * View binding for cart_fragment_list that gives typed access to its views through public final
 * fields. bind searches below the FrameLayout root for each required id in turn, and wraps each of
 * the three included layouts in its own binding as soon as that layout is found. The lookups sit
 * in a labelled block: the first view not found breaks out with its id still held in id, and that
 * id's resource name goes into the NullPointerException message. inflate inflates unattached,
 * optionally adds the root to the parent, then binds.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;
import com.evdetix.app.shopping.cart.view.weigets.CartPriceView;
import com.evdetix.app.shopping.cart.view.weigets.SuperVipTipView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CartFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBootom;

  /**
   * Binding over the included coupons layout, created by CouponsShowDialogBinding.bind once the
   * include's view is found.
   */
  @NonNull
  public final CouponsShowDialogBinding includeCoupons;

  @NonNull
  public final LayoutIntegralDialogBinding includeIntegral;

  @NonNull
  public final LayoutPreferentialBinding includePreferential;

  @NonNull
  public final AppCompatImageView ivLeft;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout keyBordView;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final CartPriceView priceView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textCocup;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final SuperVipTipView vipTipView;

  /**
   * Private, so instances come only from bind, which checks each view first.
   */
  private CartFragmentListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBootom,
      @NonNull CouponsShowDialogBinding includeCoupons,
      @NonNull LayoutIntegralDialogBinding includeIntegral,
      @NonNull LayoutPreferentialBinding includePreferential,
      @NonNull AppCompatImageView ivLeft, @NonNull FrameLayout keyBordView,
      @NonNull SmartRefreshLayout layRefresh, @NonNull MultiStateLayout layState,
      @NonNull CartPriceView priceView, @NonNull RecyclerView rvList, @NonNull TextView textCocup,
      @NonNull AppCompatTextView tvActive, @NonNull SuperVipTipView vipTipView) {
    this.rootView = rootView;
    this.flBootom = flBootom;
    this.includeCoupons = includeCoupons;
    this.includeIntegral = includeIntegral;
    this.includePreferential = includePreferential;
    this.ivLeft = ivLeft;
    this.keyBordView = keyBordView;
    this.layRefresh = layRefresh;
    this.layState = layState;
    this.priceView = priceView;
    this.rvList = rvList;
    this.textCocup = textCocup;
    this.tvActive = tvActive;
    this.vipTipView = vipTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_fragment_list, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure path can name the view it was looking for.
    int id;
    // Breaking out of this block skips the return and lands on the exception below.
    missingId: {
      id = R.id.fl_bootom;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      FrameLayout flBootom = ViewBindings.findChildViewById(rootView, id);
      if (flBootom == null) {
        break missingId;
      }

      id = R.id.include_coupons;
      View includeCoupons = ViewBindings.findChildViewById(rootView, id);
      if (includeCoupons == null) {
        break missingId;
      }
      // Each include's binding is built right after its view is found, before later views are
      // checked.
      CouponsShowDialogBinding binding_includeCoupons = CouponsShowDialogBinding.bind(includeCoupons);

      id = R.id.include_integral;
      View includeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (includeIntegral == null) {
        break missingId;
      }
      LayoutIntegralDialogBinding binding_includeIntegral = LayoutIntegralDialogBinding.bind(includeIntegral);

      id = R.id.include_preferential;
      View includePreferential = ViewBindings.findChildViewById(rootView, id);
      if (includePreferential == null) {
        break missingId;
      }
      LayoutPreferentialBinding binding_includePreferential = LayoutPreferentialBinding.bind(includePreferential);

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so there is no missing case for it.
      FrameLayout keyBordView = (FrameLayout) rootView;

      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layState;
      MultiStateLayout layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      id = R.id.priceView;
      CartPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_cocup;
      TextView textCocup = ViewBindings.findChildViewById(rootView, id);
      if (textCocup == null) {
        break missingId;
      }

      id = R.id.tvActive;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.vipTipView;
      SuperVipTipView vipTipView = ViewBindings.findChildViewById(rootView, id);
      if (vipTipView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new CartFragmentListBinding((FrameLayout) rootView, flBootom, binding_includeCoupons,
          binding_includeIntegral, binding_includePreferential, ivLeft,
          keyBordView, layRefresh, layState, priceView, rvList, textCocup, tvActive, vipTipView);
    }
    // For example, if rvList is absent, id still holds R.id.rvList and the message ends with its
    // full name in package:id/rvList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
