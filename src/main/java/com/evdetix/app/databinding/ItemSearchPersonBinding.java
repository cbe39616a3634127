/*
 * Binds the item_search_person layout to nine typed public fields, one of which is the root
 * itself. As in the extendread binding, clRoot is taken by a cast rather than a lookup. The eight
 * children are found by id in a fixed order; they include a ConstraintLayout Group and a
 * ShapeTextView from the androidktx widget library. bind builds the object only when every child
 * is present and otherwise throws a NullPointerException naming the first missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ItemSearchPersonBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group, which draws nothing itself and controls the visibility of the
     * views it references. It is still a required child, so bind fails without it.
     */
    @NonNull
    public final Group groupPoint;

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.ImageView ivTriangle;

    @NonNull
    public final android.widget.TextView tvEnglishName;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Typed as ShapeTextView, so the element with id tvPoint must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ShapeTextView tvPoint;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    /**
     * Takes rootView and clRoot as two parameters, although bind passes the same view for both.
     */
    private ItemSearchPersonBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    @NonNull androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                    @NonNull Group groupPoint,
                                    @NonNull android.widget.ImageView ivImg,
                                    @NonNull android.widget.ImageView ivTriangle,
                                    @NonNull android.widget.TextView tvEnglishName,
                                    @NonNull android.widget.TextView tvIntroduce,
                                    @NonNull android.widget.TextView tvName,
                                    @NonNull ShapeTextView tvPoint,
                                    @NonNull android.widget.TextView tvSubTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.groupPoint = groupPoint;
        this.ivImg = ivImg;
        this.ivTriangle = ivTriangle;
        this.tvEnglishName = tvEnglishName;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvPoint = tvPoint;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the inflater returns the item root. If it
        // attached here, it would return parent, and bind would cast and search the parent
        // instead.
        View root = inflater.inflate(R.layout.item_search_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast happens before the labeled block, so the missing-id handling does not cover
     * it; a root that is not a ConstraintLayout ends in ClassCastException.
     */
    @NonNull
    public static ItemSearchPersonBinding bind(@NonNull View rootView) {
        // The root view itself is the clRoot layout
        androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.groupPoint;
            Group groupPoint = ViewBindings.findChildViewById(rootView, id);
            if (groupPoint == null) {
                break missingId;
            }

            id = R.id.ivImg;
            android.widget.ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivTriangle;
            android.widget.ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tvEnglishName;
            android.widget.TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishName == null) {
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

            // findChildViewById is generic, so a wrong element type shows up here as a
            // ClassCastException rather than as the missing-id error.
            id = R.id.tvPoint;
            ShapeTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            return new ItemSearchPersonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clRoot,
                    groupPoint, ivImg, ivTriangle, tvEnglishName, tvIntroduce, tvName, tvPoint,
                    tvSubTitle);
        }
        // Reached only through a break, so id is the id of the failed lookup; for example, it is
        // R.id.groupPoint when the Group is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
