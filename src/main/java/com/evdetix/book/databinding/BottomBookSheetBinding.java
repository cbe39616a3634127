/*
 * Wraps the bottom_book_sheet layout, whose root is itself a BookReadServiceBottomSheetView, with
 * no child views to look up. Both inflate overloads reach bind, which only rejects null and casts.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.BookReadServiceBottomSheetView;

public final class BottomBookSheetBinding implements ViewBinding {
    @NonNull
    private final BookReadServiceBottomSheetView rootView;

    private BottomBookSheetBinding(@NonNull BookReadServiceBottomSheetView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BookReadServiceBottomSheetView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomBookSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBookSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_book_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomBookSheetBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored in the
        // holder. The check fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a BookReadServiceBottomSheetView throws ClassCastException.
        return new BottomBookSheetBinding((BookReadServiceBottomSheetView) rootView);
    }
}
