/*
 * Binds the activity_search_content layout's seven required views to typed fields under a
 * ConstraintLayout root: two image views, a LinearLayout, a FastScrollRecyclerView, a
 * RefreshProgressBar, a title bar and a TextView. Both inflate overloads inflate the layout and
 * call bind, which can also take a root inflated elsewhere. bind looks up each id in declaration
 * order, and the first absent view ends the search and is named in a NullPointerException. So a
 * binding exists only when all seven views are present, and getRoot returns the root cast to
 * ConstraintLayout.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.TitleBar;
import com.evdetix.app.ebook.widget.anima.RefreshProgressBar;
import com.evdetix.app.ebook.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivitySearchContentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView ivSearchContentBottom;

    public final AppCompatImageView ivSearchContentTop;

    public final LinearLayout llSearchBaseInfo;

    public final FastScrollRecyclerView recyclerView;

    public final RefreshProgressBar refreshProgressBar;

    public final TitleBar titleBar;

    public final TextView tvCurrentSearchInfo;

    /**
     * Private, and called only from bind after every argument has been checked for null.
     */
    private ActivitySearchContentBinding(final ConstraintLayout rootView,
            final AppCompatImageView ivSearchContentBottom,
            final AppCompatImageView ivSearchContentTop, final LinearLayout llSearchBaseInfo,
            final FastScrollRecyclerView recyclerView,
            final RefreshProgressBar refreshProgressBar, final TitleBar titleBar,
            final TextView tvCurrentSearchInfo) {
        this.rootView = rootView;
        this.ivSearchContentBottom = ivSearchContentBottom;
        this.ivSearchContentTop = ivSearchContentTop;
        this.llSearchBaseInfo = llSearchBaseInfo;
        this.recyclerView = recyclerView;
        this.refreshProgressBar = refreshProgressBar;
        this.titleBar = titleBar;
        this.tvCurrentSearchInfo = tvCurrentSearchInfo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root instead of parent, which bind
        // needs for its child lookups; attaching happens manually below.
        View root = inflater.inflate(R.layout.activity_search_content, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchContentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_search_content_bottom;
            AppCompatImageView ivSearchContentBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchContentBottom == null) {
                break missingId;
            }

            id = R.id.iv_search_content_top;
            AppCompatImageView ivSearchContentTop = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchContentTop == null) {
                break missingId;
            }

            id = R.id.ll_search_base_info;
            LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSearchBaseInfo == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Each lookup result is assigned straight to a typed local. Here recycler_view must
            // resolve to a FastScrollRecyclerView, not merely a RecyclerView, or the assignment
            // throws ClassCastException.
            FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_progress_bar;
            RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (refreshProgressBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_current_search_info;
            TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSearchInfo == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast, after
            // all seven lookups have succeeded.
            return new ActivitySearchContentBinding((ConstraintLayout) rootView, ivSearchContentBottom,
                    ivSearchContentTop, llSearchBaseInfo, recyclerView, refreshProgressBar,
                    titleBar, tvCurrentSearchInfo);
        }
        // id still holds the last value assigned before the break, e.g.
        // R.id.tv_current_search_info when only that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
