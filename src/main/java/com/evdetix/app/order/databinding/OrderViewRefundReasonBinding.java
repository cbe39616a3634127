/*
 * Holds typed references to the tvReason and tvTitle text views of the order_view_refund_reason
 * layout and its ConstraintLayout root. inflate inflates the layout and calls bind on the root;
 * bind finds tvReason then tvTitle and throws a NullPointerException naming the first one missing.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.order.R;

public final class OrderViewRefundReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvReason;

    @NonNull
    public final AppCompatTextView tvTitle;

    private OrderViewRefundReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root rather than the parent, so
        // bind searches the right view.
        View root = inflater.inflate(R.layout.order_view_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewRefundReasonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a failed lookup the break skips the constructor, and id still holds the missing ID
        // for the message below.
        missingId: {
            id = R.id.tvReason;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new OrderViewRefundReasonBinding((ConstraintLayout) rootView, tvReason, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
