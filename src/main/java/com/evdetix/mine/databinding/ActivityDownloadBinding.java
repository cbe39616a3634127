/*
 * Binds the activity_download layout: a CheersTabLayout, a ViewPager and a view with id
 * title_view, all under a ConstraintLayout root. The inflate overloads build the tree and pass it
 * to bind. bind looks up the three children in order and returns the binding only if each is
 * found; otherwise it throws with the missing id's name.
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
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.R;

/**
 * A view binding class for the layout R.layout.activity_download.
 */
public final class ActivityDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheersTabLayout ctlDownloadTabLayout;

    /**
     * Declared as plain View, so bind accepts any widget with id title_view here, and callers must
     * cast to reach type-specific methods.
     */
    @NonNull
    public final View titleView;

    @NonNull
    public final ViewPager viewPager;

    private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheersTabLayout ctlDownloadTabLayout, @NonNull View titleView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ctlDownloadTabLayout = ctlDownloadTabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_download, parent, false);
        // The root was inflated with attachToRoot false, so it joins the parent only through this
        // addView, and only when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The tab layout is found by the mixed-case id ctl_download_tabLayout; an error for it
            // reports that exact resource name.
            id = R.id.ctl_download_tabLayout;
            CheersTabLayout ctlDownloadTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctlDownloadTabLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast requires the passed view to
            // be this layout's ConstraintLayout root.
            return new ActivityDownloadBinding((ConstraintLayout) rootView, ctlDownloadTabLayout,
                    titleView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix plus the resource name of whichever id was being
        // looked up when the null was hit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
