/*
 * Binds the views of the activity_private_bookshelf resource under a ConstraintLayout root: a
 * ConstraintLayout, a LinearLayout, a MultiStateLayout, a RecyclerView, a ShapeTextView, a title
 * view and three TextViews. The inflate overloads feed the new view tree to bind, which is the
 * only caller of the private constructor. bind resolves nine children by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has
 * every field set. Each id here has exactly the same spelling as its field name.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ActivityPrivateBookshelfBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopSelect;

    @NonNull
    public final LinearLayout llSetPrivate;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recycler;

    /**
     * This is the ShapeTextView from com.lxj.androidktx.widget, not the lib_common one. The layout
     * element with id stvChangePrivate must be that class, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final ShapeTextView stvChangePrivate;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvSelectCancel;

    @NonNull
    public final TextView tvSelectNum;

    private ActivityPrivateBookshelfBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTopSelect,
            @NonNull LinearLayout llSetPrivate,
            @NonNull MultiStateLayout multiStateLayout,
            @NonNull RecyclerView recycler,
            @NonNull ShapeTextView stvChangePrivate, @NonNull TitleView titleView,
            @NonNull TextView tvSelectAll, @NonNull TextView tvSelectCancel,
            @NonNull TextView tvSelectNum) {
        this.rootView = rootView;
        this.clTopSelect = clTopSelect;
        this.llSetPrivate = llSetPrivate;
        this.multiStateLayout = multiStateLayout;
        this.recycler = recycler;
        this.stvChangePrivate = stvChangePrivate;
        this.titleView = titleView;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectCancel = tvSelectCancel;
        this.tvSelectNum = tvSelectNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivateBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: with no parent the root takes no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateBookshelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with false lets the inflater build fitting layout params without
        // attaching. The addView step attaches only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_private_bookshelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivateBookshelfBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in id.
        int id;
        // The first miss decides the message. For example, with only tvSelectNum absent, all eight
        // earlier lookups pass and id holds R.id.tvSelectNum when the break happens.
        missingId: {
            id = R.id.clTopSelect;
            ConstraintLayout clTopSelect = ViewBindings.findChildViewById(rootView, id);
            if (clTopSelect == null) {
                break missingId;
            }

            id = R.id.llSetPrivate;
            LinearLayout llSetPrivate = ViewBindings.findChildViewById(rootView, id);
            if (llSetPrivate == null) {
                break missingId;
            }

            id = R.id.multiStateLayout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.stvChangePrivate;
            ShapeTextView stvChangePrivate = ViewBindings.findChildViewById(rootView, id);
            if (stvChangePrivate == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvSelectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tvSelectCancel;
            TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCancel == null) {
                break missingId;
            }

            id = R.id.tvSelectNum;
            TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNum == null) {
                break missingId;
            }

            // Reached only after all nine lookups have found their view. The root passed here is
            // cast again and is not one of the looked-up children.
            return new ActivityPrivateBookshelfBinding((ConstraintLayout) rootView, clTopSelect,
                    llSetPrivate, multiStateLayout, recycler, stvChangePrivate, titleView,
                    tvSelectAll, tvSelectCancel, tvSelectNum);
        }
        // getResourceName resolves id into a package:type/entry string, so the example above
        // reports a name ending in id/tvSelectNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
