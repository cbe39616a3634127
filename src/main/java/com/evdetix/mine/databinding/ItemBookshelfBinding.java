/*
 * Binds the item_bookshelf layout to typed fields for its ConstraintLayout root and eight
 * children, among them a ConstraintLayout Group and a ShapeTextView from the androidktx widget
 * package. inflate creates the view tree and passes it to bind. bind looks up each child by ID in
 * field order and either returns a fully populated binding or throws an exception that names the
 * first missing ID. After construction the binding is read-only.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.mine.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ItemBookshelfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper view; its visibility and elevation apply to the views
     * it references rather than to itself.
     */
    @NonNull
    public final Group groupPrivate;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final CornerMarkImageView ivImg;

    @NonNull
    public final ImageView ivPrivate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ShapeTextView viewSmegma;

    /**
     * Private constructor used only by bind after every child has been found, so no field is ever
     * null.
     */
    private ItemBookshelfBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPrivate,
            @NonNull ImageView ivCheck, @NonNull CornerMarkImageView ivImg,
            @NonNull ImageView ivPrivate, @NonNull TextView tvName, @NonNull TextView tvSubTitle,
            @NonNull TextView tvType, @NonNull ShapeTextView viewSmegma) {
        this.rootView = rootView;
        this.groupPrivate = groupPrivate;
        this.ivCheck = ivCheck;
        this.ivImg = ivImg;
        this.ivPrivate = ivPrivate;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
        this.tvType = tvType;
        this.viewSmegma = viewSmegma;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root gets layout params only once a caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so it returns the item root while still using the
        // parent's layout params. The addView that follows does the attaching, and attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bookshelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookshelfBinding bind(@NonNull View rootView) {
        int id;
        // The block is left by break at the first null lookup. Because id was set just before that
        // lookup, the error reports that view, and the searches after it never run.
        missingId: {
            id = R.id.groupPrivate;
            Group groupPrivate = ViewBindings.findChildViewById(rootView, id);
            if (groupPrivate == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivImg;
            CornerMarkImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivPrivate;
            ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.viewSmegma;
            ShapeTextView viewSmegma = ViewBindings.findChildViewById(rootView, id);
            if (viewSmegma == null) {
                break missingId;
            }

            // bind must be given the item's ConstraintLayout root; another view type makes this
            // cast throw.
            return new ItemBookshelfBinding((ConstraintLayout) rootView, groupPrivate, ivCheck,
                    ivImg, ivPrivate, tvName, tvSubTitle, tvType, viewSmegma);
        }
        // The failing ID is turned into its resource name via the root's resources before the
        // NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
