/*
 * Binds the activity_coupons layout, whose root is a LinearLayout holding a back button, a switch
 * container with two tab labels, and a frame container. The inflate overloads create the tree and
 * pass it to bind. bind resolves the five children in order and constructs the binding only when
 * all are present; otherwise it throws naming the first missing id.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

/**
 * A view binding class for the layout R.layout.activity_coupons.
 */
public final class ActivityCouponsBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings in this package, the root here is a
     * LinearLayout. getRoot's return type and bind's cast both use that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ShapeConstraintLayout llSwitchContainer;

    /**
     * Both tab fields are ShapeTextView from the common view library; bind assigns the found views
     * to that type, so the layout must declare that class under each tab id.
     */
    @NonNull
    public final ShapeTextView tvTabCoupons;

    @NonNull
    public final ShapeTextView tvTabScholarship;

    private ActivityCouponsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivBack,
            @NonNull ShapeConstraintLayout llSwitchContainer,
            @NonNull ShapeTextView tvTabCoupons, @NonNull ShapeTextView tvTabScholarship) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.llSwitchContainer = llSwitchContainer;
        this.tvTabCoupons = tvTabCoupons;
        this.tvTabScholarship = tvTabScholarship;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens through addView below,
        // and only when requested.
        View root = inflater.inflate(R.layout.activity_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View rootView) {
        int id;
        // If iv_back is absent, id was set to R.id.iv_back just before, so the break carries that
        // id to the exception and the later tab lookups never run.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_switch_container;
            ShapeConstraintLayout llSwitchContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSwitchContainer == null) {
                break missingId;
            }

            id = R.id.tv_tab_coupons;
            ShapeTextView tvTabCoupons = ViewBindings.findChildViewById(rootView, id);
            if (tvTabCoupons == null) {
                break missingId;
            }

            id = R.id.tv_tab_scholarship;
            ShapeTextView tvTabScholarship = ViewBindings.findChildViewById(rootView, id);
            if (tvTabScholarship == null) {
                break missingId;
            }

            // The cast needs the passed view to be this layout's LinearLayout root. Binding some
            // other view as the root would fail here with a ClassCastException.
            return new ActivityCouponsBinding((LinearLayout) rootView, flContainer, ivBack,
                    llSwitchContainer, tvTabCoupons, tvTabScholarship);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child ends here; the resource name of the failing id is appended to the
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
