/*
 * Binds the activity_rss_favorites layout's RecyclerView, SwipeRefreshLayout and title bar to
 * typed fields under a ConstraintLayout root. The inflate overloads inflate the layout and forward
 * its root to bind, which finds recycler_view, refresh_layout and title_bar in that order. If any
 * is absent, bind stops at the first and throws a NullPointerException with that view's resource
 * name. Otherwise it returns a binding whose getRoot is the ConstraintLayout.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.TitleBar;

public final class ActivityRssFavoritesBinding implements ViewBinding {

    /**
     * Unlike the LinearLayout roots of the other bindings here, this root is a ConstraintLayout,
     * so bind casts to that type.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TitleBar titleBar;

    private ActivityRssFavoritesBinding(final ConstraintLayout rootView,
            final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout,
            final TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRssFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRssFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the code below, so the inflater returns the layout
        // root instead of parent and bind gets the view it expects.
        View root = inflater.inflate(R.layout.activity_rss_favorites, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRssFavoritesBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException after all
            // three lookups have passed.
            return new ActivityRssFavoritesBinding((ConstraintLayout) rootView, recyclerView,
                    refreshLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
