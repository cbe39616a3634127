/*
 * Binds the bottom_sheet_content layout: a LinearLayout root with a handle, a CheersTabLayout and
 * a ViewPager beneath it. inflate creates the tree and delegates to bind. bind uses the root
 * itself as bottomSheet and resolves the other three children by ID in that order. The first
 * absent child raises a NullPointerException with its resource name.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.CheersTabLayout;

public final class BottomSheetContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, reachable under this name as well as through getRoot.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final RelativeLayout bottomSheetHandle;

    @NonNull
    public final CheersTabLayout bottomSheetTablayout;

    @NonNull
    public final ViewPager bottomSheetViewpager;

    private BottomSheetContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSheet, @NonNull RelativeLayout bottomSheetHandle,
            @NonNull CheersTabLayout bottomSheetTablayout,
            @NonNull ViewPager bottomSheetViewpager) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetHandle = bottomSheetHandle;
        this.bottomSheetTablayout = bottomSheetTablayout;
        this.bottomSheetViewpager = bottomSheetViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than a missing-ID error.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            // IDs use the layout's underscore names, such as bottom_sheet_handle, while fields use
            // camel case. The error message shows the underscore form returned by getResourceName.
            id = R.id.bottom_sheet_handle;
            RelativeLayout bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_tablayout;
            CheersTabLayout bottomSheetTablayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTablayout == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_viewpager;
            ViewPager bottomSheetViewpager = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetViewpager == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views, so every field of the
            // holder is set.
            return new BottomSheetContentBinding((LinearLayout) rootView, bottomSheet,
                    bottomSheetHandle, bottomSheetTablayout, bottomSheetViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
