/*
 * Wraps the VIP tip layout: a LinearLayoutCompat root with an icon, tip and discount texts, two
 * price texts, and a frame holding a check box. inflate creates the layout and hands its root to
 * bind. bind resolves seven children by id in declaration order. Binding either yields a holder
 * whose fields are all non-null or throws, naming the first absent view. The holder keeps no state
 * beyond these view references.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

public final class CartViewVipTipBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout flDredge;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView textPriceVip;

    @NonNull
    public final TextView textYuan;

    @NonNull
    public final AppCompatTextView tvDiscount;

    /**
     * Despite the tv prefix, this field is an AppCompatCheckBox, so its checked state is available
     * as well as its text.
     */
    @NonNull
    public final AppCompatCheckBox tvDredge;

    @NonNull
    public final AppCompatTextView tvTip;

    private CartViewVipTipBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull FrameLayout flDredge, @NonNull AppCompatImageView ivIcon,
        @NonNull TextView textPriceVip, @NonNull TextView textYuan,
        @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatCheckBox tvDredge,
        @NonNull AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.flDredge = flDredge;
        this.ivIcon = ivIcon;
        this.textPriceVip = textPriceVip;
        this.textYuan = textYuan;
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
    public static CartViewVipTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartViewVipTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only. Attaching is decided by
        // attachToParent below.
        View root = inflater.inflate(R.layout.cart_view_vip_tip, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartViewVipTipBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id before searching, so a break leaves id on the first child that
        // could not be found.
        missingId: {
            id = R.id.flDredge;
            // findChildViewById searches only the views below rootView. A view whose own id is
            // flDredge would not count.
            FrameLayout flDredge = ViewBindings.findChildViewById(rootView, id);
            if (flDredge == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.text_price_vip;
            TextView textPriceVip = ViewBindings.findChildViewById(rootView, id);
            if (textPriceVip == null) {
                break missingId;
            }

            // This lookup expects a TextView. A view of another class under this id would fail the
            // cast.
            id = R.id.text_yuan;
            TextView textYuan = ViewBindings.findChildViewById(rootView, id);
            if (textYuan == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDredge;
            // The check box is looked up with the tvDredge id, so the layout must give that id to
            // a check box type.
            AppCompatCheckBox tvDredge = ViewBindings.findChildViewById(rootView, id);
            if (tvDredge == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat to satisfy the cast and getRoot's return type.
            return new CartViewVipTipBinding((LinearLayoutCompat) rootView, flDredge, ivIcon,
                textPriceVip, textYuan, tvDiscount, tvDredge, tvTip);
        }
        // This is reached only through a break. The resource name of the missing id is put into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
