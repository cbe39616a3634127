/*
 * Binds the activity_selection layout: a ConstraintLayout root with a ConstraintLayout child,
 * container, and a CommonHeaderBar child, headerBar. inflate builds the tree and passes it to
 * bind. bind looks up container and then headerBar, and throws a NullPointerException naming the
 * first absent one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CommonHeaderBar;

public final class ActivitySelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child found by the ID container. It is separate from the root even though both are
     * ConstraintLayouts, and getRoot returns the outer one.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CommonHeaderBar headerBar;

    private ActivitySelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull CommonHeaderBar headerBar) {
        this.rootView = rootView;
        this.container = container;
        this.headerBar = headerBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below when attachToParent
        // is true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            // Checked before headerBar, so if both are missing, the message names container.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.headerBar;
            CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new ActivitySelectionBinding((ConstraintLayout) rootView, container, headerBar);
        }
        // Resolves the failing ID to its resource name, so the message names the view rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
