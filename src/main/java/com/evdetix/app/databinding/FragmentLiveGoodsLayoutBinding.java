/*
 * Binds the fragment_live_goods_layout layout, whose root must be a ConstraintLayout, to its two
 * required children: an ImageView and a RecyclerView. inflate builds the tree and delegates to
 * bind. bind finds both children by id, in that order, and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class FragmentLiveGoodsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLiveGoodsBack;

    @NonNull
    public final RecyclerView rvLiveGoods;

    /**
     * Only bind calls this, after both lookups returned non-null.
     */
    private FragmentLiveGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLiveGoodsBack, @NonNull RecyclerView rvLiveGoods) {
        this.rootView = rootView;
        this.ivLiveGoodsBack = ivLiveGoodsBack;
        this.rvLiveGoods = rvLiveGoods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params for it; attaching is done
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveGoodsLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id keeps the last looked-up value, so the message after the block names the missing
        // view. If both are missing, iv_live_goods_back is the one reported.
        missingId: {
            id = R.id.iv_live_goods_back;
            ImageView ivLiveGoodsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveGoodsBack == null) {
                break missingId;
            }

            id = R.id.rv_live_goods;
            RecyclerView rvLiveGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvLiveGoods == null) {
                break missingId;
            }

            // The root cast runs after both lookups, so a root of another type throws
            // ClassCastException only when both children were found.
            return new FragmentLiveGoodsLayoutBinding((ConstraintLayout) rootView, ivLiveGoodsBack,
                    rvLiveGoods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
