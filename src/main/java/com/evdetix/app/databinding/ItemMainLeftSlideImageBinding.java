/*
 * Binds item_main_left_slide_image, whose single required child is an image. Unlike the other
 * bindings, it checks that child inline, with no labelled block. The root is stored twice: once
 * privately for getRoot and once in the public rootView field.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemMainLeftSlideImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    /**
     * Holds the same object as rootLayout. bind passes the one root view for both, so either
     * reference reaches the same container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ItemMainLeftSlideImageBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull
                    ImageView image,
            @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMainLeftSlideImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it unchecked.
     */
    @NonNull
    public static ItemMainLeftSlideImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_left_slide_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLeftSlideImageBinding bind(@NonNull View rootView) {
        // With only one child to resolve, the missing-id error is raised inline rather than
        // through a shared break target.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Both this cast and the one passed to the constructor throw ClassCastException if the
        // root is not a ConstraintLayout.
        ConstraintLayout rootView1 = (ConstraintLayout) rootView;

        return new ItemMainLeftSlideImageBinding((ConstraintLayout) rootView, image, rootView1);
    }
}
