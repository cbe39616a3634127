/*
 * Binds the item_search_article layout to typed fields for its three required children: a
 * CornerMarkImageView and two TextViews. Inflation and binding follow the same route as the album
 * item binding. inflate produces the root, and bind looks up each child under it and fails at once
 * with the id of the first one missing.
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

public final class ItemSearchArticleBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.evdetix.app.common.ui.weigets.CornerMarkImageView ivImg;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only stores references and performs no checks, because bind never calls it with a null view.
     */
    private ItemSearchArticleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                     @NonNull com.evdetix.app.common.ui.weigets.CornerMarkImageView ivImg,
                                     @NonNull android.widget.TextView tvIntroduce,
                                     @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and the
        // caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchArticleBinding bind(@NonNull View rootView) {
        int id;
        // Any break out of this block skips the constructor call and lands on the error path
        // below, with id naming the lookup that failed.
        missingId: {
            id = R.id.ivImg;
            com.evdetix.app.common.ui.weigets.CornerMarkImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            android.widget.TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast also requires the layout's
            // root to be a ConstraintLayout.
            return new ItemSearchArticleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivImg,
                    tvIntroduce, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
