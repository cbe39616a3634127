/*
 * Binds a load-more footer's RotateLoading spinner and TextView, which the layout places directly
 * into a caller-supplied parent. The one inflate overload attaches the layout to that parent and
 * binds the parent, so getRoot returns the caller's ViewGroup.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.anima.RotateLoading;

import java.util.Objects;

public final class ViewLoadMoreBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RotateLoading rotateLoading;

    @NonNull
    public final TextView tvText;

    private ViewLoadMoreBinding(@NonNull View rootView, @NonNull RotateLoading rotateLoading,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.rotateLoading = rotateLoading;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws at once on a null parent, since the layout can only be added into an existing
        // one.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent.
        inflater.inflate(R.layout.view_load_more, parent);
        // The parent becomes the root, and both children are searched for within it.
        return bind(parent);
    }

    @NonNull
    public static ViewLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labelled block with id still naming that view, so the
        // spinner is reported before the text is ever checked.
        missingId: {
            id = R.id.rotate_loading;
            // The generic result is cast to RotateLoading on assignment; a view of another type
            // with this id throws ClassCastException.
            RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
            if (rotateLoading == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is stored without a cast, so any View containing both children is accepted.
            return new ViewLoadMoreBinding(rootView, rotateLoading, tvText);
        }
        // A missing tv_text, for example, produces a message ending in ":id/tv_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
