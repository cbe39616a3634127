/*
 * Holds typed references to the views of the order_view_order_info layout: four
 * HorizontalTitleView children, the rv_payment_model RecyclerView and the tvCopy ShapeTextView,
 * under a LinearLayoutCompat root. Callers inflate the layout through inflate, which passes the
 * root to bind, or call bind on a view that already contains it. bind resolves the six children in
 * a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.HorizontalTitleView;
import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class OrderViewOrderInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final HorizontalTitleView htvCreateAt;

    @NonNull
    public final HorizontalTitleView htvOrderNum;

    @NonNull
    public final HorizontalTitleView htvPaidTime;

    @NonNull
    public final HorizontalTitleView htvPaidType;

    /**
     * Only found and stored here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvPaymentModel;

    @NonNull
    public final ShapeTextView tvCopy;

    private OrderViewOrderInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull HorizontalTitleView htvCreateAt, @NonNull HorizontalTitleView htvOrderNum,
            @NonNull HorizontalTitleView htvPaidTime, @NonNull HorizontalTitleView htvPaidType,
            @NonNull RecyclerView rvPaymentModel, @NonNull ShapeTextView tvCopy) {
        this.rootView = rootView;
        this.htvCreateAt = htvCreateAt;
        this.htvOrderNum = htvOrderNum;
        this.htvPaidTime = htvPaidTime;
        this.htvPaidType = htvPaidType;
        this.rvPaymentModel = rvPaymentModel;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; addView attaches it
        // only when attachToParent is true, and bind always receives the root.
        View root = inflater.inflate(R.layout.order_view_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewOrderInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run top to bottom and the first null breaks here; if htvPaidTime and tvCopy were
        // both absent, only htvPaidTime would be named.
        missingId: {
            id = R.id.htvCreateAt;
            HorizontalTitleView htvCreateAt = ViewBindings.findChildViewById(rootView, id);
            if (htvCreateAt == null) {
                break missingId;
            }

            id = R.id.htvOrderNum;
            HorizontalTitleView htvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (htvOrderNum == null) {
                break missingId;
            }

            id = R.id.htvPaidTime;
            HorizontalTitleView htvPaidTime = ViewBindings.findChildViewById(rootView, id);
            if (htvPaidTime == null) {
                break missingId;
            }

            id = R.id.htvPaidType;
            HorizontalTitleView htvPaidType = ViewBindings.findChildViewById(rootView, id);
            if (htvPaidType == null) {
                break missingId;
            }

            // The resource ID rv_payment_model backs the field rvPaymentModel.
            id = R.id.rv_payment_model;
            RecyclerView rvPaymentModel = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentModel == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            // The LinearLayoutCompat cast comes after all six lookups succeed, so a root of
            // another type fails with ClassCastException here.
            return new OrderViewOrderInfoBinding((LinearLayoutCompat) rootView, htvCreateAt,
                    htvOrderNum, htvPaidTime, htvPaidType, rvPaymentModel, tvCopy);
        }
        // getResourceName maps the numeric ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
