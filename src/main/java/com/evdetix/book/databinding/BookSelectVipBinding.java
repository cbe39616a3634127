/*
 * Holds the views of the book_select_vip layout: a LinearLayoutCompat root with a FrameLayout, two
 * text views and a check box. inflate builds the tree from R.layout.book_select_vip and hands it
 * to bind. bind resolves the four children by ID in turn and throws a NullPointerException
 * carrying the resource name of the first one that is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BookSelectVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout flDredge;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatCheckBox tvDredge;

    @NonNull
    public final AppCompatTextView tvTip;

    private BookSelectVipBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout flDredge, @NonNull AppCompatTextView tvDiscount,
            @NonNull AppCompatCheckBox tvDredge, @NonNull AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.flDredge = flDredge;
        this.tvDiscount = tvDiscount;
        this.tvDredge = tvDredge;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BookSelectVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookSelectVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout's own top view. addView runs
        // only when attaching is requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.book_select_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookSelectVipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run flDredge, tvDiscount, tvDredge, tvTip, and id is overwritten before each
        // one. On a miss it therefore names exactly the view that failed: a layout lacking only
        // tvTip reports that ID, even though the first three were found.
        missingId: {
            id = R.id.flDredge;
            FrameLayout flDredge = ViewBindings.findChildViewById(rootView, id);
            if (flDredge == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDredge;
            AppCompatCheckBox tvDredge = ViewBindings.findChildViewById(rootView, id);
            if (tvDredge == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat; passing a view of another type to bind fails
            // here with ClassCastException.
            return new BookSelectVipBinding((LinearLayoutCompat) rootView, flDredge, tvDiscount,
                    tvDredge, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
