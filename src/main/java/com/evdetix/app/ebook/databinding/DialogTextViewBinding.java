/*
 * Wraps the dialog_text_view layout, whose root is a ConstraintLayout, in an object holding a
 * BadgeView and an InertiaScrollTextView. Both inflate overloads create the layout detached and
 * pass the root to bind, which also accepts an existing tree. bind requires both children and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.text.BadgeView;
import com.evdetix.app.ebook.widget.text.InertiaScrollTextView;

public final class DialogTextViewBinding implements ViewBinding {

    /**
     * Private and returned through getRoot, typed as ConstraintLayout because bind casts the root
     * to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final InertiaScrollTextView textView;


    private DialogTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badgeView,
                                  @NonNull InertiaScrollTextView textView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false so that bind gets the layout root and not the parent; an attach
        // request needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTextViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId:
        {
            // badge_view is checked before text_view, so if both are missing the exception names
            // badge_view.
            id = R.id.badge_view;
            BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.text_view;
            InertiaScrollTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogTextViewBinding((ConstraintLayout) rootView, badgeView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
