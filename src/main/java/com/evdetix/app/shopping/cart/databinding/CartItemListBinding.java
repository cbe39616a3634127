/*
 * Holds the views of the cart item row layout and the cart entity it shows, and builds that holder
 * from a layout or an existing view. Every static inflate and bind path ends in the data binding
 * runtime with the same layout id, so each one yields the same kind of object. The overloads
 * without a component argument pass the default component from DataBindingUtil. Callers set the
 * entity through setData, which a concrete subclass implements to schedule a rebind; getData then
 * returns what was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.shopping.cart.R;
import com.evdetix.app.shopping.cart.data.entity.CartListEntity;
import com.evdetix.app.shopping.cart.view.weigets.CartControlView;

public abstract class CartItemListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbCheck;

    @NonNull
    public final CartControlView controlView;

    @NonNull
    public final FrameLayout flCheck;

    @NonNull
    public final CornerMarkImageView ivBookCover;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPrice3;

    @Bindable
    protected CartListEntity mData;

    /**
     * Only the binding runtime creates this object and passes each view in. The fields are final,
     * so the same view objects stay in place for the whole life of the binding.
     */
    protected CartItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cbCheck, CartControlView controlView, FrameLayout flCheck,
        CornerMarkImageView ivBookCover, TextView textProductName, TextView tvPrice1,
        TextView tvPrice2, TextView tvPrice3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.controlView = controlView;
        this.flCheck = flCheck;
        this.ivBookCover = ivBookCover;
        this.textProductName = textProductName;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
    }

    /**
     * Implementations store the entity in mData and mark the binding as needing a rebind. A null
     * entity is accepted.
     */
    public abstract void setData(@Nullable CartListEntity data);

    @Nullable
    public CartListEntity getData() {
        return mData;
    }

    @NonNull
    public static CartItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null as root and false for attach, so the row comes back detached and without
        // layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both inflate paths end here with the fixed cart_item_list layout id. The runtime builds
        // the concrete binding that matches that layout.
        return ViewDataBinding.<CartItemListBinding>inflateInternal(inflater, R.layout.cart_item_list, null, false, component);
    }

    @NonNull
    public static CartItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the list's ViewGroup as root so the row gets its layout params. Pass false for
        // attachToRoot when a recycler adapter will attach the row later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CartItemListBinding>inflateInternal(inflater, R.layout.cart_item_list, root, attachToRoot, component);
    }

    public static CartItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime looks up the binding for the cart_item_list layout on this view. The cast
        // assumes the view was inflated from that layout.
        return (CartItemListBinding)bind(component, view, R.layout.cart_item_list);
    }
}
