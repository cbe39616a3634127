/*
 * Wraps the inflated activity_all_goods_list layout so an activity can reach its header bar and
 * recycler view through final fields instead of repeated lookups. The inflate overloads build the
 * view tree and then hand it to bind, which resolves both child views once and fails fast if
 * either is absent. The binding holds no other state, so one instance belongs to exactly one
 * inflated root.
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

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.mine.R;

public final class ActivityAllGoodsListBinding implements ViewBinding {

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, after it was cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonHeaderBar headerBar;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityAllGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull CommonHeaderBar headerBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.recyclerView = recyclerView;
    }

    public static ActivityAllGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no container to resolve its layout params
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityAllGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that bind sees the layout's own root rather than the
        // parent; attaching is done by hand, and a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_all_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAllGoodsListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        missingId:
        {
            id = R.id.headerBar;
            CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityAllGoodsListBinding((ConstraintLayout) rootView, headerBar, recyclerView);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
