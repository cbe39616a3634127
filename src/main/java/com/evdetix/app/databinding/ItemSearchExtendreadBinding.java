/*
 * Binds the item_search_extendread layout, a ConstraintLayout root holding two TextViews, to typed
 * fields. Here clRoot names the root itself, so bind takes it by casting instead of by lookup. The
 * object's rootView and clRoot fields therefore refer to one view.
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

public final class ItemSearchExtendreadBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The same object as rootView, so a change made through either field affects the one layout
     * root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    private ItemSearchExtendreadBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @NonNull androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                        @NonNull android.widget.TextView tvSubTitle,
                                        @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchExtendreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchExtendreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_extendread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to clRoot runs before any lookup, so a root of the wrong type fails with
     * ClassCastException before children are checked. findChildViewById searches only below the
     * root, so the root could not be found by its own id.
     */
    @NonNull
    public static ItemSearchExtendreadBinding bind(@NonNull View rootView) {
        // The root view itself is the clRoot layout
        androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        int id;
        missingId: {
            // tvSubTitle is checked before tvTitle, so if both are missing the error names
            // tvSubTitle.
            id = R.id.tvSubTitle;
            android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as clRoot.
            return new ItemSearchExtendreadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clRoot,
                    tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
