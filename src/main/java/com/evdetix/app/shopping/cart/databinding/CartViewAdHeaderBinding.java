/*
 * Wraps the ad header layout, whose root is a CardView containing one required text view,
 * tvFreight. inflate creates the layout and then delegates to bind. bind looks the child up by id
 * and either returns the holder or throws, naming the missing view.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

public final class CartViewAdHeaderBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView tvFreight;

    private CartViewAdHeaderBinding(@NonNull CardView rootView,
        @NonNull AppCompatTextView tvFreight) {
        this.rootView = rootView;
        this.tvFreight = tvFreight;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartViewAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartViewAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attaching is done by
        // hand below, and only when requested.
        View root = inflater.inflate(R.layout.cart_view_ad_header, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartViewAdHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path. id still holds the id
        // that was looked for.
        missingId: {
            id = R.id.tvFreight;
            AppCompatTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CardView, as getRoot's return type
            // demands.
            return new CartViewAdHeaderBinding((CardView) rootView, tvFreight);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
