/*
 * Holds typed references to the views of the order_view_logistics_info layout: two
 * HorizontalTitleView children and the tvCopy ShapeTextView, under a LinearLayoutCompat root.
 * inflate inflates the layout and passes its root to bind, which finds htvLogisticsCompany,
 * htvLogisticsNum and tvCopy in that order. If any is absent, bind throws a NullPointerException
 * with that view's resource name, so a returned binding never holds a null view.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.HorizontalTitleView;
import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class OrderViewLogisticsInfoBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, so bind requires the layout's root to be that class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final HorizontalTitleView htvLogisticsCompany;

    @NonNull
    public final HorizontalTitleView htvLogisticsNum;

    @NonNull
    public final ShapeTextView tvCopy;

    private OrderViewLogisticsInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull HorizontalTitleView htvLogisticsCompany,
            @NonNull HorizontalTitleView htvLogisticsNum, @NonNull ShapeTextView tvCopy) {
        this.rootView = rootView;
        this.htvLogisticsCompany = htvLogisticsCompany;
        this.htvLogisticsNum = htvLogisticsNum;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViewLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViewLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; addView attaches it
        // separately when requested, and bind always receives that root.
        View root = inflater.inflate(R.layout.order_view_logistics_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViewLogisticsInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks here to the error path with id holding the ID that failed;
        // later lookups are skipped.
        missingId: {
            id = R.id.htvLogisticsCompany;
            HorizontalTitleView htvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
            if (htvLogisticsCompany == null) {
                break missingId;
            }

            id = R.id.htvLogisticsNum;
            HorizontalTitleView htvLogisticsNum = ViewBindings.findChildViewById(rootView, id);
            if (htvLogisticsNum == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            // The root is cast only after all three children were found; a root that is not a
            // LinearLayoutCompat throws ClassCastException.
            return new OrderViewLogisticsInfoBinding((LinearLayoutCompat) rootView,
                    htvLogisticsCompany, htvLogisticsNum, tvCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
