/*
 * Wraps the quantity controller layout: a LinearLayoutCompat root with an edit field, add and
 * subtract images, two nested linear groups and a number text. inflate creates the layout and
 * passes its root to bind. bind finds all six children by id in a fixed order and then builds the
 * immutable holder. If any child is missing, binding stops at the first gap and throws, so a
 * holder never has null fields.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

public final class CartViewControllerBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatEditText etNum;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivSub;

    @NonNull
    public final LinearLayoutCompat llEdit;

    @NonNull
    public final LinearLayoutCompat llEditGroup;

    @NonNull
    public final AppCompatTextView tvNum;

    private CartViewControllerBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatEditText etNum, @NonNull AppCompatImageView ivAdd,
        @NonNull AppCompatImageView ivSub, @NonNull LinearLayoutCompat llEdit,
        @NonNull LinearLayoutCompat llEditGroup, @NonNull AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.etNum = etNum;
        this.ivAdd = ivAdd;
        this.ivSub = ivSub;
        this.llEdit = llEdit;
        this.llEditGroup = llEditGroup;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CartViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartViewControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root correct layout params
        // without adding it to the parent yet.
        View root = inflater.inflate(R.layout.cart_view_controller, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartViewControllerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. On the first null, the break leaves id
        // pointing at that view for the error message below.
        missingId: {
            id = R.id.etNum;
            // findChildViewById searches the views under rootView, not rootView itself.
            AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivSub;
            AppCompatImageView ivSub = ViewBindings.findChildViewById(rootView, id);
            if (ivSub == null) {
                break missingId;
            }

            id = R.id.llEdit;
            LinearLayoutCompat llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.llEditGroup;
            LinearLayoutCompat llEditGroup = ViewBindings.findChildViewById(rootView, id);
            if (llEditGroup == null) {
                break missingId;
            }

            id = R.id.tvNum;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat. A different root type
            // would throw ClassCastException here even though every child was found.
            return new CartViewControllerBinding((LinearLayoutCompat) rootView, etNum, ivAdd, ivSub,
                llEdit, llEditGroup, tvNum);
        }
        // This is reached only by a break, and id names the first view found missing. The
        // exception type is NullPointerException, not a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
