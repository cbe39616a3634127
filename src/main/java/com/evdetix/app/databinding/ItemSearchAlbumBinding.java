/*
 * Wraps an inflated item_search_album layout so callers reach its ten child views through typed
 * final fields instead of repeated lookups. Both inflate methods end in bind, and callers that
 * already hold a root view can call bind directly. bind resolves each child by id in a fixed order
 * and builds the object only after all are found, so every public field is non-null for the
 * object's whole life. A missing child ends binding with a NullPointerException that names its id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemSearchAlbumBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, as the ViewBinding interface requires; it is the
     * same view that was passed to bind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;

    /**
     * Typed as the app's CornerMarkImageView, so the layout element with this id must be that
     * class or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final com.evdetix.app.common.ui.weigets.CornerMarkImageView cmivBook;

    @NonNull
    public final android.widget.ImageView ivBottom;

    @NonNull
    public final android.widget.TextView tvAuthor;

    @NonNull
    public final android.widget.TextView tvFrom;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemSearchAlbumBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                   @NonNull androidx.constraintlayout.widget.ConstraintLayout clBottomLayout,
                                   @NonNull androidx.constraintlayout.widget.ConstraintLayout clTopLayout,
                                   @NonNull com.evdetix.app.common.ui.weigets.CornerMarkImageView cmivBook,
                                   @NonNull android.widget.ImageView ivBottom,
                                   @NonNull android.widget.TextView tvAuthor,
                                   @NonNull android.widget.TextView tvFrom,
                                   @NonNull android.widget.TextView tvIntroduce,
                                   @NonNull android.widget.TextView tvName,
                                   @NonNull android.widget.TextView tvNum,
                                   @NonNull android.widget.TextView tvSubTitle) {
        this.rootView = rootView;
        this.clBottomLayout = clBottomLayout;
        this.clTopLayout = clTopLayout;
        this.cmivBook = cmivBook;
        this.ivBottom = ivBottom;
        this.tvAuthor = tvAuthor;
        this.tvFrom = tvFrom;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. The parent still supplies layout params for the root,
        // and attaching separately below lets this call return the item root rather than the
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.item_search_album, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent; the
            // one-argument inflate never takes this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAlbumBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when a lookup fails and breaks out, it still holds
        // the id of the view that was missing.
        int id;
        missingId: {
            // Lookups run in this order and the first absent view is reported. For example, if
            // clBottomLayout exists but clTopLayout does not, id holds R.id.clTopLayout when the
            // block is left.
            id = R.id.clBottomLayout;
            androidx.constraintlayout.widget.ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (clBottomLayout == null) {
                break missingId;
            }

            id = R.id.clTopLayout;
            androidx.constraintlayout.widget.ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout == null) {
                break missingId;
            }

            id = R.id.cmivBook;
            com.evdetix.app.common.ui.weigets.CornerMarkImageView cmivBook = ViewBindings.findChildViewById(rootView, id);
            if (cmivBook == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            android.widget.ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            android.widget.TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            android.widget.TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            android.widget.TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvName;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            android.widget.TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            return new ItemSearchAlbumBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clBottomLayout,
                    clTopLayout, cmivBook, ivBottom, tvAuthor, tvFrom, tvIntroduce, tvName, tvNum, tvSubTitle);
        }
        // Turns the numeric id into its full resource name, so the message names the missing view
        // instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
