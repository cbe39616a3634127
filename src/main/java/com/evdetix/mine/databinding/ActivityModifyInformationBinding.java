/*
 * Binds the views of the activity_modify_information resource under a ConstraintLayout root: a
 * name EditText, photo and background images, a LinearLayout, a title view, a text view and a
 * ShapeTextView. The inflate overloads build the view tree and pass it to bind, which is the only
 * caller of the private constructor. bind fetches the seven children by id and returns a binding
 * only when all seven exist. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityModifyInformationBinding implements ViewBinding {
    /**
     * Set by a cast from the view passed to bind, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etModifyName;

    @NonNull
    public final GradientImageView ivModifyBackground;

    @NonNull
    public final ImageView ivModifyPhoto;

    @NonNull
    public final LinearLayout llModify;

    @NonNull
    public final ShapeTextView stvSetLogout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvModifyText;

    private ActivityModifyInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etModifyName, @NonNull GradientImageView ivModifyBackground,
            @NonNull ImageView ivModifyPhoto, @NonNull LinearLayout llModify,
            @NonNull ShapeTextView stvSetLogout, @NonNull TitleView titleView,
            @NonNull TextView tvModifyText) {
        this.rootView = rootView;
        this.etModifyName = etModifyName;
        this.ivModifyBackground = ivModifyBackground;
        this.ivModifyPhoto = ivModifyPhoto;
        this.llModify = llModify;
        this.stvSetLogout = stvSetLogout;
        this.titleView = titleView;
        this.tvModifyText = tvModifyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching while it still uses parent for layout
        // params. Attaching happens in addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_modify_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyInformationBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in id.
        int id;
        // Checks run top to bottom. For example, with iv_modify_photo and tv_modify_text both
        // absent, the break happens at the third lookup and id names only iv_modify_photo.
        missingId: {
            id = R.id.et_modify_name;
            EditText etModifyName = ViewBindings.findChildViewById(rootView, id);
            if (etModifyName == null) {
                break missingId;
            }

            id = R.id.iv_modify_background;
            GradientImageView ivModifyBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivModifyBackground == null) {
                break missingId;
            }

            id = R.id.iv_modify_photo;
            ImageView ivModifyPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivModifyPhoto == null) {
                break missingId;
            }

            id = R.id.ll_modify;
            LinearLayout llModify = ViewBindings.findChildViewById(rootView, id);
            if (llModify == null) {
                break missingId;
            }

            id = R.id.stv_set_logout;
            ShapeTextView stvSetLogout = ViewBindings.findChildViewById(rootView, id);
            if (stvSetLogout == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_modify_text;
            TextView tvModifyText = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyText == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null views.
            return new ActivityModifyInformationBinding((ConstraintLayout) rootView, etModifyName,
                    ivModifyBackground, ivModifyPhoto, llModify, stvSetLogout, titleView,
                    tvModifyText);
        }
        // getResourceName gives the full package:type/entry name for id, so in the example above
        // the message ends with id/iv_modify_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
