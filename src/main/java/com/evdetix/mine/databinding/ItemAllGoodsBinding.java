/*
 * Binds the item_all_goods layout to typed references for its root ConstraintLayout and its eight
 * required child views, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up every child by ID and fails as soon as
 * one is absent. Callers that already hold an inflated item view can call bind directly. Once
 * built, an instance never changes, and getRoot returns the view to place in a list or screen.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.mine.R;

public final class ItemAllGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageVipTab;

    @NonNull
    public final CornerMarkImageView ivGoodsImg;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llExtendProductPrice;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceVip;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Only bind calls this, and only after every child lookup has succeeded, so each public field
     * is non-null from the moment the binding exists.
     */
    private ItemAllGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageVipTab,
            @NonNull CornerMarkImageView ivGoodsImg, @NonNull ImageView ivRight,
            @NonNull LinearLayout llExtendProductPrice, @NonNull TextView tvGoodsName,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceVip, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.imageVipTab = imageVipTab;
        this.ivGoodsImg = ivGoodsImg;
        this.ivRight = ivRight;
        this.llExtendProductPrice = llExtendProductPrice;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvPriceVip = tvPriceVip;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; use the
        // three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added afterwards. This still sizes the
        // root with the parent's layout params, and the binding wraps the item root itself,
        // because inflating with attach true would return the parent. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_all_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A break out of this block therefore
        // leaves the ID of the first missing view for the error message, and the lookups after it
        // are skipped.
        missingId: {
            id = R.id.image_vip_tab;
            ImageView imageVipTab = ViewBindings.findChildViewById(rootView, id);
            if (imageVipTab == null) {
                break missingId;
            }

            id = R.id.ivGoodsImg;
            CornerMarkImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_extend_product_price;
            LinearLayout llExtendProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (llExtendProductPrice == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceVip;
            TextView tvPriceVip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceVip == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
            // example when bind is handed one of the children instead of the item root.
            return new ItemAllGoodsBinding((ConstraintLayout) rootView, imageVipTab, ivGoodsImg,
                    ivRight, llExtendProductPrice, tvGoodsName, tvPrice, tvPriceVip, tvSubTitle);
        }
        // Converts the numeric ID into its resource name, so the exception names the missing view
        // instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
