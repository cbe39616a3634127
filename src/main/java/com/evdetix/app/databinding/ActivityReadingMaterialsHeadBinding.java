/*
 * Binds the activity_reading_materials_head layout: a RelativeLayout root holding a ReadView2 with
 * the ID read_view. inflate builds the tree and hands it to bind. bind throws a
 * NullPointerException naming read_view if it is absent, and a ClassCastException if the root is
 * not a RelativeLayout.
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
import com.evdetix.app.ebook.ui.book.read.page.ReadView2;

public final class ActivityReadingMaterialsHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ReadView2 readView;

    private ActivityReadingMaterialsHeadBinding(@NonNull RelativeLayout rootView,
            @NonNull ReadView2 readView) {
        this.rootView = rootView;
        this.readView = readView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadingMaterialsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadingMaterialsHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent only supplies layout params, and the next step
        // attaches the root when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_reading_materials_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadingMaterialsHeadBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.read_view;
            ReadView2 readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing read_view is reported before any
            // problem with the root's class.
            return new ActivityReadingMaterialsHeadBinding((RelativeLayout) rootView, readView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
