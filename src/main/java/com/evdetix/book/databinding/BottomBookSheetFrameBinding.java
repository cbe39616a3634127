/*
 * Binds the bottom_book_sheet_frame layout, whose FrameLayout root holds a close image and a
 * FragmentContainerView. Both inflate overloads reach bind. bind takes the root itself as
 * bottomSheet and resolves the two children by ID, or throws a NullPointerException naming the
 * missing resource.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BottomBookSheetFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root view, exposed under its own name as well as through getRoot.
     */
    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final FragmentContainerView flReadServiceFragmentContainer;

    private BottomBookSheetFrameBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomSheet, @NonNull AppCompatImageView close,
            @NonNull FragmentContainerView flReadServiceFragmentContainer) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.close = close;
        this.flReadServiceFragmentContainer = flReadServiceFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomBookSheetFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBookSheetFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_book_sheet_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomBookSheetFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bottomSheet is not searched by ID: the root itself is cast and used. A root that is
            // not a FrameLayout fails here with ClassCastException, before any missing ID can be
            // reported.
            FrameLayout bottomSheet = (FrameLayout) rootView;

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Looked up after close, so when both children are absent the error names close.
            id = R.id.flReadServiceFragmentContainer;
            FragmentContainerView flReadServiceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (flReadServiceFragmentContainer == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as bottomSheet.
            return new BottomBookSheetFrameBinding((FrameLayout) rootView, bottomSheet, close,
                    flReadServiceFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
