/*
 * Binds the bottom_sheet_frame layout: a FrameLayout root holding a handle, a CheersTabLayout and
 * an AdaptiveViewPager, all with IDs ending in _two. Both inflate overloads pass the inflated view
 * to bind. bind takes the root as bottomSheet and resolves the three children by ID in order. Any
 * absent child ends the bind with a NullPointerException naming that resource.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.AdaptiveViewPager;
import com.evdetix.lib_common.view.CheersTabLayout;

public final class BottomSheetFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root; getRoot and this field return one FrameLayout.
     */
    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final RelativeLayout bottomSheetHandleTwo;

    @NonNull
    public final CheersTabLayout bottomSheetTablayoutTwo;

    @NonNull
    public final AdaptiveViewPager bottomSheetViewpagerTwo;

    private BottomSheetFrameBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomSheet, @NonNull RelativeLayout bottomSheetHandleTwo,
            @NonNull CheersTabLayout bottomSheetTablayoutTwo,
            @NonNull AdaptiveViewPager bottomSheetViewpagerTwo) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetHandleTwo = bottomSheetHandleTwo;
        this.bottomSheetTablayoutTwo = bottomSheetTablayoutTwo;
        this.bottomSheetViewpagerTwo = bottomSheetViewpagerTwo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast rather than by ID lookup, so a non-FrameLayout root
            // throws ClassCastException before any child is searched.
            FrameLayout bottomSheet = (FrameLayout) rootView;

            // The handle is checked first, so a layout missing both the handle and the tab layout
            // reports bottom_sheet_handle_two.
            id = R.id.bottom_sheet_handle_two;
            RelativeLayout bottomSheetHandleTwo = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandleTwo == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_tablayout_two;
            CheersTabLayout bottomSheetTablayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTablayoutTwo == null) {
                break missingId;
            }

            // The view found under this ID must be an AdaptiveViewPager; the typed lookup assigns
            // it to that type.
            id = R.id.bottom_sheet_viewpager_two;
            AdaptiveViewPager bottomSheetViewpagerTwo = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetViewpagerTwo == null) {
                break missingId;
            }

            return new BottomSheetFrameBinding((FrameLayout) rootView, bottomSheet,
                    bottomSheetHandleTwo, bottomSheetTablayoutTwo, bottomSheetViewpagerTwo);
        }
        // id still holds the ID of the lookup that broke out of the block, so the message names
        // the first missing view, such as its :id/bottom_sheet_viewpager_two name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
