/*
 * Binds the activity_reading_materials_head_3 layout: a RelativeLayout root holding a ReadView3
 * with the ID read_view. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException with the resource name if read_view is absent, and a ClassCastException if
 * the root is not a RelativeLayout.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3;

public final class ActivityReadingMaterialsHead3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ReadView3 readView;

    private ActivityReadingMaterialsHead3Binding(@NonNull RelativeLayout rootView,
            @NonNull ReadView3 readView) {
        this.rootView = rootView;
        this.readView = readView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadingMaterialsHead3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadingMaterialsHead3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. The root is attached below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reading_materials_head_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadingMaterialsHead3Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.read_view;
            ReadView3 readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missingId;
            }

            // The root is cast only after read_view is found, so a missing read_view is reported
            // first even if the root's class is also wrong.
            return new ActivityReadingMaterialsHead3Binding((RelativeLayout) rootView, readView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
