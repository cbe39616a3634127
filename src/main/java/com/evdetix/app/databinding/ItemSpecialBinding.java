/*
 * Binds the item_special layout, a ConstraintLayout root with one ImageView and two TextViews, to
 * typed fields. inflate builds the views, and bind checks ivImg, tvTitleBottom and tvTitleTop in
 * that order. bind returns a binding only when all three exist.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemSpecialBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.TextView tvTitleBottom;

    @NonNull
    public final android.widget.TextView tvTitleTop;

    /**
     * Private, and its four parameters follow the order in which bind passes them.
     */
    private ItemSpecialBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivImg, @NonNull android.widget.TextView tvTitleBottom, @NonNull android.widget.TextView tvTitleTop) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitleBottom = tvTitleBottom;
        this.tvTitleTop = tvTitleTop;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup so the error path can report it; if ivImg is
            // missing, id is left as R.id.ivImg.
            id = R.id.ivImg;
            android.widget.ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvTitleBottom;
            android.widget.TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottom == null) {
                break missingId;
            }

            id = R.id.tvTitleTop;
            android.widget.TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTop == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout, even after all three
            // children are found.
            return new ItemSpecialBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivImg,
                    tvTitleBottom, tvTitleTop);
        }
        // The resource name is looked up only on failure, so the successful path does no string
        // building.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
