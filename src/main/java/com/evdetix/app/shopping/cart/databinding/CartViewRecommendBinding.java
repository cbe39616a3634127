/*
 * Wraps the recommendation section layout: a ConstraintLayout root holding a RecyclerView and a
 * title text. inflate creates and optionally attaches the root, then passes it to bind. bind
 * resolves both children by id and fails with a named error if either is missing. Callers get the
 * list view to attach an adapter to and the title to set text on.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

public final class CartViewRecommendBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final AppCompatTextView tvTitle;

    private CartViewRecommendBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView rvRecommend, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvRecommend = rvRecommend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that attaching stays under the caller's flag below. The parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.cart_view_recommend, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartViewRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing child. With both ids absent, the error names
        // rvRecommend, because it is checked first.
        missingId: {
            id = R.id.rvRecommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails after both children were
            // found.
            return new CartViewRecommendBinding((ConstraintLayout) rootView, rvRecommend, tvTitle);
        }
        // getResourceName builds the readable id for the message. The exception is
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
