/*
 * Binds the activity_reading_club layout to typed fields. Either inflate overload builds the tree
 * and passes it to bind. bind checks the required children in a fixed order and throws a
 * NullPointerException naming the first one missing. The root must be a LinearLayout and is kept
 * both in the private root field and in the public main field. Here multiStateLayout is a child
 * found by ID, not the root.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class ActivityReadingClubBinding implements ViewBinding {
    /**
     * The same object as main, because bind passes the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTabber;

    @NonNull
    public final ImageView ivTitleLeft;

    /**
     * Filled by casting the root view rather than by an ID lookup, so it can never be missing, but
     * the cast can fail.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Looked up by ID beneath the root, so it is a different object from the root and from main.
     */
    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout shapBuyVip;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvTitle;

    private ActivityReadingClubBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTabber, @NonNull ImageView ivTitleLeft,
            @NonNull LinearLayout main, @NonNull MultiStateLayout multiStateLayout,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout shapBuyVip,
            @NonNull TextView text, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTabber = flTabber;
        this.ivTitleLeft = ivTitleLeft;
        this.main = main;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.shapBuyVip = shapBuyVip;
        this.text = text;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadingClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadingClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build the root's layout
        // params from the parent. Attaching is left to the attachToParent flag below.
        View root = inflater.inflate(R.layout.activity_reading_club, parent, false);
        if (attachToParent) {
            // If attachToParent is true, the parent must be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadingClubBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            // The first check. If fl_tabber and tv_title were both absent, the message would name
            // fl_tabber, the earlier of the two.
            id = R.id.fl_tabber;
            FrameLayout flTabber = ViewBindings.findChildViewById(rootView, id);
            if (flTabber == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            // Cast of the root itself. A root of another class throws ClassCastException, but only
            // after the two lookups above have passed.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.multiStateLayout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shap_buy_vip;
            FrameLayout shapBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (shapBuyVip == null) {
                break missingId;
            }

            // The field is named text, but it is read from the ID text_.
            id = R.id.text_;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityReadingClubBinding((LinearLayout) rootView, flTabber, ivTitleLeft,
                    main, multiStateLayout, recyclerView, shapBuyVip, text, tvTitle);
        }
        // Turns the failing ID into its resource name, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
