/*
 * Binds the activity_rss_artivles layout's TabLayout, title bar and ViewPager2 to typed fields.
 * Either inflate overload builds the layout and calls bind. bind checks tab_layout, title_bar and
 * view_pager in that order and reports only the first missing one, through a NullPointerException
 * carrying its resource name. On success it keeps the root as a LinearLayout for getRoot.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRssArtivlesBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final TitleBar titleBar;

    public final ViewPager2 viewPager;

    /**
     * Only reached from bind with three non-null views, so callers can use the public fields
     * without null checks.
     */
    private ActivityRssArtivlesBinding(final LinearLayout rootView, final TabLayout tabLayout,
            final TitleBar titleBar, final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRssArtivlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRssArtivlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rss_artivles, parent, false);
        // A true flag with a null parent fails at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRssArtivlesBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityRssArtivlesBinding((LinearLayout) rootView, tabLayout, titleBar,
                    viewPager);
        }
        // The message names the resource behind id, such as an id/view_pager entry when the pager
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
