/*
 * Binds the item_bookshelf_bottom layout, a ConstraintLayout with one image and two text views, to
 * typed fields. inflate creates the views and delegates to bind. bind resolves the three children
 * in order and returns a complete binding, or throws naming the first ID it could not find.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemBookshelfBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvAddBookTitle;

    @NonNull
    public final TextView tvClose;

    /**
     * Called only from bind once all three lookups have succeeded, so the public fields are always
     * non-null.
     */
    private ItemBookshelfBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvAddBookTitle, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvAddBookTitle = tvAddBookTitle;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookshelfBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookshelfBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item root itself, sized with the parent's layout
        // params. The addView that follows attaches it and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_bookshelf_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookshelfBottomBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break carries the ID of the first view not found
        // out of the block.
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvAddBookTitle;
            TextView tvAddBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBookTitle == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new ItemBookshelfBottomBinding((ConstraintLayout) rootView, ivImg,
                    tvAddBookTitle, tvClose);
        }
        // Resolves the numeric ID to its resource name so the exception message identifies which
        // required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
