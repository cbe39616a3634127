/*
 * Inflates the book_select_goods_price layout, or wraps a view already inflated from it, and
 * exposes its ConstraintLayout root plus seven named child views as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when every lookup succeeds. The first missing ID aborts the whole bind with a
 * NullPointerException naming that resource. Fields are set once in the private constructor, so
 * one holder always refers to the views of a single inflated tree.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.book.R;

public final class BookSelectGoodsPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CornerMarkImageView ivCover;

    @NonNull
    public final AppCompatTextView tvActiveTime;

    @NonNull
    public final AppCompatTextView tvLinePrice;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvSaleDiscount;

    @NonNull
    public final AppCompatTextView tvVipPrice;

    @NonNull
    public final AppCompatImageView vipMark;

    private BookSelectGoodsPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CornerMarkImageView ivCover, @NonNull AppCompatTextView tvActiveTime,
            @NonNull AppCompatTextView tvLinePrice, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvSaleDiscount, @NonNull AppCompatTextView tvVipPrice,
            @NonNull AppCompatImageView vipMark) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvActiveTime = tvActiveTime;
        this.tvLinePrice = tvLinePrice;
        this.tvName = tvName;
        this.tvSaleDiscount = tvSaleDiscount;
        this.tvVipPrice = tvVipPrice;
        this.vipMark = vipMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookSelectGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookSelectGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root is the layout's own top view rather
        // than the parent the inflater would return when attaching. Attaching is done afterwards
        // by addView. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.book_select_goods_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookSelectGoodsPriceBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the ID that was not
        // found. The code after the block turns that ID into the error message.
        missingId: {
            id = R.id.ivCover;
            CornerMarkImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvActiveTime;
            AppCompatTextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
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

            id = R.id.tvSaleDiscount;
            AppCompatTextView tvSaleDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleDiscount == null) {
                break missingId;
            }

            id = R.id.tvVipPrice;
            AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPrice == null) {
                break missingId;
            }

            id = R.id.vipMark;
            AppCompatImageView vipMark = ViewBindings.findChildViewById(rootView, id);
            if (vipMark == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; binding a view of any other
            // type throws ClassCastException here.
            return new BookSelectGoodsPriceBinding((ConstraintLayout) rootView, ivCover,
                    tvActiveTime, tvLinePrice, tvName, tvSaleDiscount, tvVipPrice, vipMark);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
