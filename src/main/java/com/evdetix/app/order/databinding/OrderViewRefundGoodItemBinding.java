/*
 * Holds typed references to the views of the order_view_refund_good_item layout: a
 * CornerMarkImageView ivBookCover and the tvBookName and tvNum text views, under a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind; bind can also
 * wrap a view that already holds the layout. bind finds the children in that order and throws a
 * NullPointerException naming the first missing ID, so a returned binding has no null view.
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

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.order.R;

public final class OrderViewRefundGoodItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup result is cast to CornerMarkImageView on assignment, so a view of another class
     * under this ID throws ClassCastException in bind.
     */
    @NonNull
    public final CornerMarkImageView ivBookCover;

    @NonNull
    public final AppCompatTextView tvBookName;

    @NonNull
    public final AppCompatTextView tvNum;

    private OrderViewRefundGoodItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CornerMarkImageView ivBookCover, @NonNull AppCompatTextView tvBookName,
            @NonNull AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewRefundGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewRefundGoodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs; addView
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.order_view_refund_good_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewRefundGoodItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks here with id naming the view not found, and the remaining
        // lookups are skipped.
        missingId: {
            id = R.id.ivBookCover;
            CornerMarkImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover == null) {
                break missingId;
            }

            id = R.id.tvBookName;
            AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new OrderViewRefundGoodItemBinding((ConstraintLayout) rootView, ivBookCover,
                    tvBookName, tvNum);
        }
        // The message carries the ID's resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
