/*
 * Holds typed references to the tvMobile and tvTitle text views of the order_view_mobile layout
 * and its ConstraintLayout root. inflate inflates the layout and calls bind on the root, and bind
 * checks for tvMobile then tvTitle, throwing a NullPointerException that names the first missing
 * ID.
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

public final class OrderViewMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvTitle;

    private OrderViewMobileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvMobile = tvMobile;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, so bind gets the view
        // it must search; attaching is left to addView.
        View root = inflater.inflate(R.layout.order_view_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewMobileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out with id still set, so the error below reports that ID;
        // tvTitle is not checked when tvMobile is missing.
        missingId: {
            id = R.id.tvMobile;
            AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only once both children exist; a differently typed
            // root throws ClassCastException here.
            return new OrderViewMobileBinding((ConstraintLayout) rootView, tvMobile, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
