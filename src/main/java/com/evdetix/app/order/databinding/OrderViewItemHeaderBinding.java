/*
 * Holds typed references to three text views of the order_view_item_header layout, text_up_time,
 * tvDate and tvStatus, under a ConstraintLayout root. Inflation goes through inflate, which calls
 * bind on the new root; bind may also be used on a view already holding the layout. bind looks up
 * the children in that order and either builds the binding with all three or throws a
 * NullPointerException naming the first one missing.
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

public final class OrderViewItemHeaderBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textUpTime;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvStatus;

    private OrderViewItemHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textUpTime, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.textUpTime = textUpTime;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the header root rather than the parent, which
        // is the view bind must search.
        View root = inflater.inflate(R.layout.order_view_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewItemHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The layout ID text_up_time maps to the field textUpTime; a failed lookup leaves id
            // set to it for the error below.
            id = R.id.text_up_time;
            AppCompatTextView textUpTime = ViewBindings.findChildViewById(rootView, id);
            if (textUpTime == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new OrderViewItemHeaderBinding((ConstraintLayout) rootView, textUpTime, tvDate,
                    tvStatus);
        }
        // The numeric ID is turned into its resource name so the message shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
