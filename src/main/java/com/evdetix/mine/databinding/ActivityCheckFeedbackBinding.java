/*
 * Wraps the inflated activity_check_feedback layout so callers reach its title view through a
 * typed field instead of repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves the one required child and returns the binding, or throws if that
 * child is absent.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

/**
 * A view binding class for the layout R.layout.activity_check_feedback.
 */
public final class ActivityCheckFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleView titleView;

    private ActivityCheckFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for the root.
        // Attaching is left to the explicit addView below, so the root is added to the parent at
        // most once.
        View root = inflater.inflate(R.layout.activity_check_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the throw, with id
        // still holding the lookup that failed.
        missingId: {
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The passed view must be this layout's ConstraintLayout root; it is cast here and
            // later handed back by getRoot.
            return new ActivityCheckFeedbackBinding((ConstraintLayout) rootView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
