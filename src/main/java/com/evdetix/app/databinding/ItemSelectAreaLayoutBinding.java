/*
 * Binds item_select_area_layout to an ImageView, a nested LinearLayout and two TextViews under a
 * LinearLayout root rather than a ConstraintLayout. The layout ids use underscores, such as
 * ll_select_area, while the fields use camel-case forms. An error message therefore shows the
 * underscored resource name. Construction goes only through bind, after every child is found.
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

public final class ItemSelectAreaLayoutBinding implements ViewBinding {
    /**
     * A LinearLayout, so getRoot returns that type and bind's cast requires the inflated root to
     * be one.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivLoginCodeCheck;

    /**
     * A child LinearLayout found by id and distinct from rootView. The lookup searches only below
     * the root, so the root cannot stand in for it.
     */
    @NonNull
    public final android.widget.LinearLayout llSelectArea;

    @NonNull
    public final android.widget.TextView tvAreaCode;

    @NonNull
    public final android.widget.TextView tvAreaCountry;

    private ItemSelectAreaLayoutBinding(@NonNull android.widget.LinearLayout rootView,
                                        @NonNull android.widget.ImageView ivLoginCodeCheck,
                                        @NonNull android.widget.LinearLayout llSelectArea,
                                        @NonNull android.widget.TextView tvAreaCode,
                                        @NonNull android.widget.TextView tvAreaCountry) {
        this.rootView = rootView;
        this.ivLoginCodeCheck = ivLoginCodeCheck;
        this.llSelectArea = llSelectArea;
        this.tvAreaCode = tvAreaCode;
        this.tvAreaCountry = tvAreaCountry;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds layout params for the LinearLayout root from parent when a parent is given,
        // without attaching the root.
        View root = inflater.inflate(R.layout.item_select_area_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectAreaLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup; if iv_login_code_check is absent, the message names it even when
            // later views are also missing.
            id = R.id.iv_login_code_check;
            android.widget.ImageView ivLoginCodeCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginCodeCheck == null) {
                break missingId;
            }

            id = R.id.ll_select_area;
            android.widget.LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
            if (llSelectArea == null) {
                break missingId;
            }

            id = R.id.tv_area_code;
            android.widget.TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = R.id.tv_area_country;
            android.widget.TextView tvAreaCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCountry == null) {
                break missingId;
            }

            return new ItemSelectAreaLayoutBinding((android.widget.LinearLayout) rootView, ivLoginCodeCheck,
                    llSelectArea, tvAreaCode, tvAreaCountry);
        }
        // For a missing tv_area_code, the message ends with the underscored id name, not the field
        // name tvAreaCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
