/*
 * Binds the activity_source_login layout's title bar and WebView to typed fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up title_bar and then
 * web_view, and throws a NullPointerException naming the first missing one; on success getRoot
 * returns the root cast to LinearLayout.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.TitleBar;

public final class ActivitySourceLoginBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TitleBar titleBar;

    public final WebView webView;

    private ActivitySourceLoginBinding(final LinearLayout rootView, final TitleBar titleBar,
            final WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so the inflater returns the layout root, not parent;
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_source_login, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySourceLoginBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Both views are known non-null here; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ActivitySourceLoginBinding((LinearLayout) rootView, titleBar, webView);
        }
        // If only web_view is absent, id is R.id.web_view and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
