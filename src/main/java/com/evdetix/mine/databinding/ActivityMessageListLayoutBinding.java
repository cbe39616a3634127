/*
 * Binds the views of the activity_message_list_layout resource: a list screen with a title bar, a
 * refreshable RecyclerView inside a MultiStateLayout, and two ViewStubs. Both inflate overloads
 * end in bind, which is the only caller of the private constructor. bind can also wrap a view that
 * was inflated elsewhere. It looks up each required child by id in a fixed order and throws on the
 * first one it cannot find, so a returned binding holds every view.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageListLayoutBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so a layout whose top element is not a ConstraintLayout
     * fails there with a ClassCastException.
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
     * Same object as rootView; bind takes it from the root by a cast rather than by looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout clBaseListLayout;

    @NonNull
    public final ConstraintLayout clTitleView;

    @NonNull
    public final ImageView ivTitleLeft;

    /**
     * Refers to the stub object itself. After ViewStub.inflate the stub leaves the hierarchy, and
     * calling inflate on it a second time throws.
     */
    @NonNull
    public final ViewStub mBottomViewStub;

    @NonNull
    public final ViewStub mTopViewStub;

    @NonNull
    public final TextView tvTitle;

    private ActivityMessageListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MultiStateLayout baseListMultistateView,
            @NonNull RecyclerView baseListRecyclerView,
            @NonNull SmartRefreshLayout baseListRefreshView,
            @NonNull ConstraintLayout clBaseListLayout,
            @NonNull ConstraintLayout clTitleView, @NonNull ImageView ivTitleLeft,
            @NonNull ViewStub mBottomViewStub, @NonNull ViewStub mTopViewStub,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.baseListMultistateView = baseListMultistateView;
        this.baseListRecyclerView = baseListRecyclerView;
        this.baseListRefreshView = baseListRefreshView;
        this.clBaseListLayout = clBaseListLayout;
        this.clTitleView = clTitleView;
        this.ivTitleLeft = ivTitleLeft;
        this.mBottomViewStub = mBottomViewStub;
        this.mTopViewStub = mTopViewStub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // adding root. addView attaches it only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_message_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageListLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in id.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if both the recycler
        // and tv_title are absent, id still holds R.id.base_list_recycler_view and only that view
        // is reported.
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

            // This is the root itself, so it needs no lookup or null check, and id keeps its
            // previous value until the next step.
            ConstraintLayout clBaseListLayout = (ConstraintLayout) rootView;

            id = R.id.cl_title_view;
            ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
            if (clTitleView == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.mBottomViewStub;
            ViewStub mBottomViewStub = ViewBindings.findChildViewById(rootView, id);
            if (mBottomViewStub == null) {
                break missingId;
            }

            id = R.id.mTopViewStub;
            ViewStub mTopViewStub = ViewBindings.findChildViewById(rootView, id);
            if (mTopViewStub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityMessageListLayoutBinding((ConstraintLayout) rootView,
                    baseListMultistateView, baseListRecyclerView, baseListRefreshView,
                    clBaseListLayout, clTitleView, ivTitleLeft, mBottomViewStub, mTopViewStub,
                    tvTitle);
        }
        // getResourceName turns the int into a package:type/entry name, so in the example above
        // the message ends in id/base_list_recycler_view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
