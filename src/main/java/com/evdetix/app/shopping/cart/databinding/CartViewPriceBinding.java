/*
 * Wraps the price bar layout, whose views are placed straight into a caller's parent rather than
 * under a root of their own. inflate adds the layout's children to the given parent and then binds
 * against that parent, so getRoot returns the parent itself. bind looks up twelve children by id
 * in a fixed order and throws on the first one that is absent. The public fields give callers the
 * checkout button, the select-all check box and frame, the price and tip texts, and the
 * preferential and price rows.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

import java.util.Objects;

public final class CartViewPriceBinding implements ViewBinding {

    /**
     * This is typed as plain View and is never cast, because with the inflate path it is the
     * caller's parent, which can be any ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatButton btnBalance;

    @NonNull
    public final AppCompatCheckBox cbCheckAll;

    @NonNull
    public final FrameLayout flCheckAll;

    @NonNull
    public final ImageView imageShowSelect;

    @NonNull
    public final LinearLayout llBottomPreferential;

    @NonNull
    public final LinearLayout llBottomPrice;

    @NonNull
    public final LinearLayout textBottomPreferential;

    @NonNull
    public final TextView textReduction;

    @NonNull
    public final TextView textYiJianInfo;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceTip;

    @NonNull
    public final AppCompatTextView tvVipTip;

    private CartViewPriceBinding(@NonNull View rootView, @NonNull AppCompatButton btnBalance,
        @NonNull AppCompatCheckBox cbCheckAll, @NonNull FrameLayout flCheckAll,
        @NonNull ImageView imageShowSelect, @NonNull LinearLayout llBottomPreferential,
        @NonNull LinearLayout llBottomPrice, @NonNull LinearLayout textBottomPreferential,
        @NonNull TextView textReduction, @NonNull TextView textYiJianInfo,
        @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceTip,
        @NonNull AppCompatTextView tvVipTip) {
        this.rootView = rootView;
        this.btnBalance = btnBalance;
        this.cbCheckAll = cbCheckAll;
        this.flCheckAll = flCheckAll;
        this.imageShowSelect = imageShowSelect;
        this.llBottomPreferential = llBottomPreferential;
        this.llBottomPrice = llBottomPrice;
        this.textBottomPreferential = textBottomPreferential;
        this.textReduction = textReduction;
        this.textYiJianInfo = textYiJianInfo;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvVipTip = tvVipTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent and no attach flag. The layout's views must go into an
     * existing parent.
     */
    @NonNull
    public static CartViewPriceBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // The parent is checked first, because the two-argument inflate with a null root would
        // return detached views that this method never sees.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate overload attaches the new views to parent, so they
        // become children of it.
        inflater.inflate(R.layout.cart_view_price, parent);
        // Binding runs on the parent, not on the returned view, because the required views now sit
        // under parent.
        return bind(parent);
    }

    @NonNull
    public static CartViewPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in field order. On failure, id keeps the last id tried, which is the
            // first missing one.
            id = R.id.btnBalance;
            AppCompatButton btnBalance = ViewBindings.findChildViewById(rootView, id);
            if (btnBalance == null) {
                break missingId;
            }

            id = R.id.cbCheckAll;
            AppCompatCheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (cbCheckAll == null) {
                break missingId;
            }

            id = R.id.flCheckAll;
            FrameLayout flCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (flCheckAll == null) {
                break missingId;
            }

            id = R.id.image_show_select;
            ImageView imageShowSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageShowSelect == null) {
                break missingId;
            }

            id = R.id.ll_bottom_preferential;
            LinearLayout llBottomPreferential = ViewBindings.findChildViewById(rootView, id);
            if (llBottomPreferential == null) {
                break missingId;
            }

            id = R.id.ll_bottom_price;
            LinearLayout llBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (llBottomPrice == null) {
                break missingId;
            }

            id = R.id.text_bottom_preferential;
            // This lookup expects a LinearLayout, and the field keeps that type.
            LinearLayout textBottomPreferential = ViewBindings.findChildViewById(rootView, id);
            if (textBottomPreferential == null) {
                break missingId;
            }

            id = R.id.text_reduction;
            TextView textReduction = ViewBindings.findChildViewById(rootView, id);
            if (textReduction == null) {
                break missingId;
            }

            id = R.id.text_yi_jian_info;
            TextView textYiJianInfo = ViewBindings.findChildViewById(rootView, id);
            if (textYiJianInfo == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceTip;
            AppCompatTextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = R.id.tvVipTip;
            AppCompatTextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTip == null) {
                break missingId;
            }

            // No cast of rootView is needed here, so bind works on any view whose subtree holds
            // all twelve ids.
            return new CartViewPriceBinding(rootView, btnBalance, cbCheckAll, flCheckAll,
                imageShowSelect, llBottomPreferential, llBottomPrice, textBottomPreferential,
                textReduction, textYiJianInfo, tvPrice, tvPriceTip, tvVipTip);
        }
        // A missing view raises NullPointerException with its resource name. For example, a parent
        // without tvVipTip fails only after the first eleven lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
