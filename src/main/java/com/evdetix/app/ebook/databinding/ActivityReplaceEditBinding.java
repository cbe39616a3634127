/*
 * Binds the activity_replace_edit layout's views to typed final fields, so a screen can reach them
 * without doing its own id lookups. Both inflate overloads inflate that layout and hand its root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds.
 * The first absent view ends the search with a NullPointerException naming its resource. getRoot
 * returns the root LinearLayout, which the public rootView field also exposes.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;
import com.evdetix.app.ebook.widget.TitleBar;
import com.evdetix.app.ebook.widget.text.EditText;
import com.evdetix.app.ebook.widget.text.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and every field of a binding
 * refers to a view that was found.
 */
public final class ActivityReplaceEditBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind fills it with the same LinearLayout that goes into the public
     * rootView field.
     */
    private final LinearLayout rootView_;

    public final ATECheckBox cbUseRegex;

    public final EditText etGroup;

    public final EditText etName;

    public final EditText etReplaceRule;

    public final EditText etReplaceTo;

    public final EditText etScope;

    public final ImageView ivHelp;

    public final LinearLayout llContent;

    /**
     * Same object as rootView_, reachable as a field instead of through getRoot.
     */
    public final LinearLayout rootView;

    public final TextInputLayout tilGroup;

    public final TextInputLayout tilName;

    public final TextInputLayout tilReplaceRule;

    public final TextInputLayout tilReplaceTo;

    public final TextInputLayout tilScope;

    public final TitleBar titleBar;

    private ActivityReplaceEditBinding(final LinearLayout rootView_, final ATECheckBox cbUseRegex,
            final EditText etGroup, final EditText etName, final EditText etReplaceRule,
            final EditText etReplaceTo, final EditText etScope, final ImageView ivHelp,
            final LinearLayout llContent, final LinearLayout rootView,
            final TextInputLayout tilGroup, final TextInputLayout tilName,
            final TextInputLayout tilReplaceRule, final TextInputLayout tilReplaceTo,
            final TextInputLayout tilScope, final TitleBar titleBar) {
        this.rootView_ = rootView_;
        this.cbUseRegex = cbUseRegex;
        this.etGroup = etGroup;
        this.etName = etName;
        this.etReplaceRule = etReplaceRule;
        this.etReplaceTo = etReplaceTo;
        this.etScope = etScope;
        this.ivHelp = ivHelp;
        this.llContent = llContent;
        this.rootView = rootView;
        this.tilGroup = tilGroup;
        this.tilName = tilName;
        this.tilReplaceRule = tilReplaceRule;
        this.tilReplaceTo = tilReplaceTo;
        this.tilScope = tilScope;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. Passing false
        // keeps the inflater returning the layout root itself rather than parent, and attaching by
        // hand afterwards means bind always receives the real root.
        View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in the order listed, so when several are absent only the first one's id
     * reaches the error message.
     */
    @NonNull
    public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.cb_use_regex;
            ATECheckBox cbUseRegex = ViewBindings.findChildViewById(rootView, id);
            if (cbUseRegex == null) {
                break missingId;
            }

            id = R.id.et_group;
            EditText etGroup = ViewBindings.findChildViewById(rootView, id);
            if (etGroup == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_replace_rule;
            EditText etReplaceRule = ViewBindings.findChildViewById(rootView, id);
            if (etReplaceRule == null) {
                break missingId;
            }

            id = R.id.et_replace_to;
            EditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
            if (etReplaceTo == null) {
                break missingId;
            }

            id = R.id.et_scope;
            EditText etScope = ViewBindings.findChildViewById(rootView, id);
            if (etScope == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a LinearLayout throws
            // ClassCastException here, and only after the eight lookups above have passed.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.til_group;
            TextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
            if (tilGroup == null) {
                break missingId;
            }

            id = R.id.til_name;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.til_replace_rule;
            TextInputLayout tilReplaceRule = ViewBindings.findChildViewById(rootView, id);
            if (tilReplaceRule == null) {
                break missingId;
            }

            id = R.id.til_replace_to;
            TextInputLayout tilReplaceTo = ViewBindings.findChildViewById(rootView, id);
            if (tilReplaceTo == null) {
                break missingId;
            }

            id = R.id.til_scope;
            TextInputLayout tilScope = ViewBindings.findChildViewById(rootView, id);
            if (tilScope == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Both root arguments get the same object, once through a fresh cast and once as
            // rootView1.
            return new ActivityReplaceEditBinding((LinearLayout) rootView, cbUseRegex, etGroup,
                    etName, etReplaceRule, etReplaceTo, etScope, ivHelp, llContent,
                    rootView1, tilGroup, tilName, tilReplaceRule, tilReplaceTo, tilScope,
                    titleBar);
        }
        // getResourceName turns the numeric id into its package-qualified name, so a missing
        // title_bar yields a message ending in id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
