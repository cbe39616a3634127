/*
 * Binds the views of the activity_need_help resource under a ConstraintLayout root: a
 * ConstraintLayout panel, a RecyclerView, a background image, two LinearLayouts, a FrameLayout, a
 * title view and a hint text. inflate creates the view tree and hands it to bind, which resolves
 * the eight children by id and is the only caller of the private constructor. A returned binding
 * has all eight children set. The first child that is not found stops bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityNeedHelpBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind. Unlike clMinePanel it is not looked up, so it gets no id
     * check.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMinePanel;

    @NonNull
    public final FrameLayout flBottomCustomerService;

    @NonNull
    public final GradientImageView ivHelpBackground;

    @NonNull
    public final LinearLayout llHelpViewFeedback;

    @NonNull
    public final LinearLayout llHelpWantFeedback;

    @NonNull
    public final RecyclerView rvMineList;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvHelpHint;

    private ActivityNeedHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMinePanel,
            @NonNull FrameLayout flBottomCustomerService,
            @NonNull GradientImageView ivHelpBackground, @NonNull LinearLayout llHelpViewFeedback,
            @NonNull LinearLayout llHelpWantFeedback, @NonNull RecyclerView rvMineList,
            @NonNull TitleView titleView, @NonNull TextView tvHelpHint) {
        this.rootView = rootView;
        this.clMinePanel = clMinePanel;
        this.flBottomCustomerService = flBottomCustomerService;
        this.ivHelpBackground = ivHelpBackground;
        this.llHelpViewFeedback = llHelpViewFeedback;
        this.llHelpWantFeedback = llHelpWantFeedback;
        this.rvMineList = rvMineList;
        this.titleView = titleView;
        this.tvHelpHint = tvHelpHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but passing false makes the inflater build layout params for parent
        // without attaching. Attaching is left to addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_need_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNeedHelpBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in id.
        int id;
        // The order of the checks decides the message. If fl_bottom_customer_service and
        // rv_mine_list are both missing, the second lookup breaks first and only
        // fl_bottom_customer_service is named.
        missingId: {
            // This ConstraintLayout is a descendant found by id, not the root, so it can be
            // missing and is checked like the rest.
            id = R.id.cl_mine_panel;
            ConstraintLayout clMinePanel = ViewBindings.findChildViewById(rootView, id);
            if (clMinePanel == null) {
                break missingId;
            }

            id = R.id.fl_bottom_customer_service;
            FrameLayout flBottomCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (flBottomCustomerService == null) {
                break missingId;
            }

            id = R.id.iv_help_background;
            GradientImageView ivHelpBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpBackground == null) {
                break missingId;
            }

            id = R.id.ll_help_view_feedback;
            LinearLayout llHelpViewFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llHelpViewFeedback == null) {
                break missingId;
            }

            id = R.id.ll_help_want_feedback;
            LinearLayout llHelpWantFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llHelpWantFeedback == null) {
                break missingId;
            }

            id = R.id.rv_mine_list;
            RecyclerView rvMineList = ViewBindings.findChildViewById(rootView, id);
            if (rvMineList == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_help_hint;
            TextView tvHelpHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpHint == null) {
                break missingId;
            }

            // Runs only once all eight lookups have succeeded, which is why every field can be
            // marked non-null.
            return new ActivityNeedHelpBinding((ConstraintLayout) rootView, clMinePanel,
                    flBottomCustomerService, ivHelpBackground, llHelpViewFeedback,
                    llHelpWantFeedback, rvMineList, titleView, tvHelpHint);
        }
        // getResourceName maps the int id to a package:type/entry string, so in the example above
        // the message ends with id/fl_bottom_customer_service.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
