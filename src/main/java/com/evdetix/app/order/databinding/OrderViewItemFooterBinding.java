/*
 * Holds typed references to the price and tip text views of the order_view_item_footer layout,
 * under a ConstraintLayout root. inflate inflates that layout and hands the root to bind, which
 * looks up tvPrice then tvTip and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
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

public final class OrderViewItemFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTip;

    private OrderViewItemFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the footer root itself; addView attaches
        // it afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.order_view_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewItemFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records the last ID tried, so after a break it names the view that was missing; tvTip
        // is never checked if tvPrice is absent.
        missingId: {
            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both children were found, so a
            // root of another type throws ClassCastException.
            return new OrderViewItemFooterBinding((ConstraintLayout) rootView, tvPrice, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
