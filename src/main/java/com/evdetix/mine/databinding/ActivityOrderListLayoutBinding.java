/*
 * Binds the views of the activity_order_list_layout resource: a title view, a header
 * ConstraintLayout, a time ShapeTextView, and a refreshable RecyclerView inside a
 * MultiStateLayout. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind looks up six children by id and takes the root itself as clBaseListLayout. Any
 * absent child makes bind throw instead of returning a partly filled binding.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderListLayoutBinding implements ViewBinding {
    /**
     * Cast in bind from the given view, so a top element other than a ConstraintLayout fails with
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MultiStateLayout baseListMultistateView;

    @NonNull
    public final RecyclerView baseListRecyclerView;

    @NonNull
    public final SmartRefreshLayout baseListRefreshView;

    /**
     * Same object as rootView; bind assigns it from the root by a cast, without a lookup.
     */
    @NonNull
    public final ConstraintLayout clBaseListLayout;

    @NonNull
    public final ConstraintLayout clOrderHeadView;

    /**
     * Typed as the lib_common ShapeTextView. The layout must use that class for stv_order_time, or
     * the assignment from findChildViewById fails with a ClassCastException.
     */
    @NonNull
    public final ShapeTextView stvOrderTime;

    @NonNull
    public final TitleView titleView;

    private ActivityOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MultiStateLayout baseListMultistateView,
            @NonNull RecyclerView baseListRecyclerView,
            @NonNull SmartRefreshLayout baseListRefreshView,
            @NonNull ConstraintLayout clBaseListLayout,
            @NonNull ConstraintLayout clOrderHeadView, @NonNull ShapeTextView stvOrderTime,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.baseListMultistateView = baseListMultistateView;
        this.baseListRecyclerView = baseListRecyclerView;
        this.baseListRefreshView = baseListRefreshView;
        this.clBaseListLayout = clBaseListLayout;
        this.clOrderHeadView = clOrderHeadView;
        this.stvOrderTime = stvOrderTime;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false yields layout params for parent but no attachment.
        // addView attaches it when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_order_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderListLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in id.
        int id;
        // Checks follow field order. For example, with cl_order_head_view and title_view both
        // missing, the break comes at cl_order_head_view and title_view is never checked.
        missingId: {
            id = R.id.base_list_multistate_view;
            MultiStateLayout baseListMultistateView = ViewBindings.findChildViewById(rootView, id);
            if (baseListMultistateView == null) {
                break missingId;
            }

            id = R.id.base_list_recycler_view;
            RecyclerView baseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (baseListRecyclerView == null) {
                break missingId;
            }

            id = R.id.base_list_refresh_view;
            SmartRefreshLayout baseListRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (baseListRefreshView == null) {
                break missingId;
            }

            // Taken from the root, so neither a lookup nor a null check applies here.
            ConstraintLayout clBaseListLayout = (ConstraintLayout) rootView;

            id = R.id.cl_order_head_view;
            ConstraintLayout clOrderHeadView = ViewBindings.findChildViewById(rootView, id);
            if (clOrderHeadView == null) {
                break missingId;
            }

            id = R.id.stv_order_time;
            ShapeTextView stvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (stvOrderTime == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityOrderListLayoutBinding((ConstraintLayout) rootView,
                    baseListMultistateView, baseListRecyclerView, baseListRefreshView,
                    clBaseListLayout, clOrderHeadView, stvOrderTime, titleView);
        }
        // getResourceName turns id into package:type/entry text, so the example above reports a
        // name ending in id/cl_order_head_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
