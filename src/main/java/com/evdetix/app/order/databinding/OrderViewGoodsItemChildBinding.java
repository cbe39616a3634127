/*
 * Holds typed references to the views of the order_view_goods_item_child layout: a cover card,
 * cover image, gift tag, name and status text, plus the root. Either inflate overload inflates
 * that layout and passes its root to bind. bind can also be called on a view that already contains
 * the layout. bind resolves each child by ID in a fixed order and throws a NullPointerException
 * naming the first missing ID, so any returned binding has all fields non-null.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class OrderViewGoodsItemChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewCover;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final ShapeTextView tvGiftTag;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatus;

    private OrderViewGoodsItemChildBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewCover,
            @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivCover,
            @NonNull ShapeTextView tvGiftTag, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.cardViewCover = cardViewCover;
        this.constraintLayout = constraintLayout;
        this.ivCover = ivCover;
        this.tvGiftTag = tvGiftTag;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root receives no layout params from one and is not
     * attached anywhere.
     */
    @NonNull
    public static OrderViewGoodsItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewGoodsItemChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means inflate returns the layout's own root rather than the parent;
        // attaching, when requested, is done by addView so bind still receives that root.
        View root = inflater.inflate(R.layout.order_view_goods_item_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewGoodsItemChildBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block to the shared error path below, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.card_view_cover;
            CardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
            if (cardViewCover == null) {
                break missingId;
            }

            // The constraintLayout field is the root itself, not a child lookup, so it and
            // rootView hold the same object; a root of another type throws ClassCastException
            // here, after card_view_cover was already found.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvGiftTag;
            // Checks stop at the first miss, so if tvGiftTag and tvName were both absent, only
            // tvGiftTag would appear in the message.
            ShapeTextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTag == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new OrderViewGoodsItemChildBinding((ConstraintLayout) rootView, cardViewCover,
                    constraintLayout, ivCover, tvGiftTag, tvName, tvStatus);
        }
        // getResourceName converts the numeric ID into its package:type/entry name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
