/*
 * Binds item_mind_map_pic, a LinearLayout root holding one required image. inflate builds the root
 * unattached, optionally adds it to the parent, then calls bind. bind either returns a binding
 * with a non-null image or throws a NullPointerException naming the missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemMindMapPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageMind;

    private ItemMindMapPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMind) {
        this.rootView = rootView;
        this.imageMind = imageMind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMindMapPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ItemMindMapPicBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mind_map_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMindMapPicBinding bind(@NonNull View rootView) {
        int id;
        // A single-lookup use of the break-to-error pattern. A missing image_mind jumps past the
        // return, and the root is then cast to LinearLayout only on success.
        missingId:
        {
            id = R.id.image_mind;
            ImageView imageMind = ViewBindings.findChildViewById(rootView, id);
            if (imageMind == null) {
                break missingId;
            }

            return new ItemMindMapPicBinding((LinearLayout) rootView, imageMind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
