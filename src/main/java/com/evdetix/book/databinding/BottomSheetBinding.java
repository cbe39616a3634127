/*
 * Wraps the bottom_sheet layout, whose root is a BottomSheetView with no bound children. inflate
 * builds the view without letting the inflater attach it and adds it to the parent only on
 * request. bind then checks the view and casts it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.BottomSheetView;

public final class BottomSheetBinding implements ViewBinding {
    @NonNull
    private final BottomSheetView rootView;

    private BottomSheetBinding(@NonNull BottomSheetView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BottomSheetView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the BottomSheetView itself; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        // A null cast would succeed silently and leave a null root in the holder, so null is
        // rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BottomSheetBinding((BottomSheetView) rootView);
    }
}
