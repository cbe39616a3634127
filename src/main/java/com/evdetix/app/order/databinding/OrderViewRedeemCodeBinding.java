/*
 * Holds typed references to the views of the order_view_redeem_code layout: the htvRedeemCode
 * HorizontalTitleView, the llRedeem LinearLayoutCompat and the tvCopy ShapeTextView, under a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind, which finds the
 * three children in that order. Any missing child makes bind throw a NullPointerException with its
 * resource name instead of returning a partial binding.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.HorizontalTitleView;
import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class OrderViewRedeemCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalTitleView htvRedeemCode;

    /**
     * A child view group inside the root, distinct from rootView, which is a ConstraintLayout.
     */
    @NonNull
    public final LinearLayoutCompat llRedeem;

    @NonNull
    public final ShapeTextView tvCopy;

    private OrderViewRedeemCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalTitleView htvRedeemCode, @NonNull LinearLayoutCompat llRedeem,
            @NonNull ShapeTextView tvCopy) {
        this.rootView = rootView;
        this.htvRedeemCode = htvRedeemCode;
        this.llRedeem = llRedeem;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching, when
        // requested, goes through addView.
        View root = inflater.inflate(R.layout.order_view_redeem_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewRedeemCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks here with id left at the missing ID; lookups after it are
        // skipped.
        missingId: {
            id = R.id.htvRedeemCode;
            HorizontalTitleView htvRedeemCode = ViewBindings.findChildViewById(rootView, id);
            if (htvRedeemCode == null) {
                break missingId;
            }

            id = R.id.llRedeem;
            LinearLayoutCompat llRedeem = ViewBindings.findChildViewById(rootView, id);
            if (llRedeem == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all three lookups succeed; a root of
            // another type throws ClassCastException.
            return new OrderViewRedeemCodeBinding((ConstraintLayout) rootView, htvRedeemCode,
                    llRedeem, tvCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
