/*
 * Binds the activity_rule_sub layout's RecyclerView, title bar and tv_empty_msg TextView to typed
 * fields. Callers inflate through either inflate overload or hand an existing root to bind. bind
 * checks recycler_view, title_bar and tv_empty_msg in that order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it returns a binding whose getRoot is the root
 * cast to LinearLayout.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.TitleBar;

public final class ActivityRuleSubBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TitleBar titleBar;

    public final TextView tvEmptyMsg;

    /**
     * Private; bind calls it only once all three views are found, so no public field is null.
     */
    private ActivityRuleSubBinding(final LinearLayout rootView, final RecyclerView recyclerView,
            final TitleBar titleBar, final TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRuleSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRuleSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is deferred so the inflater hands back
        // the layout root for bind rather than parent.
        View root = inflater.inflate(R.layout.activity_rule_sub, parent, false);
        // Requires a non-null parent when true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRuleSubBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            return new ActivityRuleSubBinding((LinearLayout) rootView, recyclerView, titleBar,
                    tvEmptyMsg);
        }
        // Only the first failed id is reported. With both title_bar and tv_empty_msg absent, the
        // message names title_bar, because the search stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
