/*
 * Binds the fragment_mind_map layout, whose root is a MultiStateLayout, to that root and to one
 * RecyclerView child. The root is exposed twice, through getRoot and as the public
 * multiStateLayout field, and both are the same object. bind throws a NullPointerException naming
 * recycler_view if that child is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class FragmentMindMapBinding implements ViewBinding {
    @NonNull
    private final MultiStateLayout rootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMindMapBinding(@NonNull MultiStateLayout rootView,
            @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMindMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMindMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mind_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMindMapBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Taken from the root by cast, not by id lookup, so a root of another type fails here
            // with ClassCastException before recycler_view is searched.
            MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

            id = R.id.recycler_view;
            // The only child lookup, so recycler_view is the only id that can appear in the
            // missing-view message.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentMindMapBinding((MultiStateLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
