/*
 * Binds the activity_replace_rule layout's RecyclerView, SelectActionBar and title bar to typed
 * fields. The inflate overloads build the layout and pass its root to bind. bind looks up the
 * three children by id in order and throws a NullPointerException naming the first one missing;
 * otherwise it wraps the root, cast to LinearLayout, together with the found views.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.SelectActionBar;
import com.evdetix.app.ebook.widget.TitleBar;

public final class ActivityReplaceRuleBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final SelectActionBar selectActionBar;

    public final TitleBar titleBar;

    /**
     * Private, so a binding exists only after bind has found all three views.
     */
    private ActivityReplaceRuleBinding(final LinearLayout rootView,
            final RecyclerView recyclerView, final SelectActionBar selectActionBar,
            final TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selectActionBar = selectActionBar;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching keeps the returned view the layout root,
        // which bind needs. addView below attaches it when asked, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_replace_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select_action_bar;
            SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
            if (selectActionBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast with ClassCastException
            // even though every lookup succeeded.
            return new ActivityReplaceRuleBinding((LinearLayout) rootView, recyclerView,
                    selectActionBar, titleBar);
        }
        // id still holds the value set just before the failed lookup, e.g. R.id.select_action_bar
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
