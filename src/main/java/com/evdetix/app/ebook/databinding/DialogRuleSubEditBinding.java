/*
 * Wraps the dialog_rule_sub_edit layout, whose root must be a LinearLayout, in an object holding
 * typed references to two EditText views, two TextInputLayout views and an AppCompatSpinner. Both
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called on a
 * view tree built from that layout. bind finds all five children before the private constructor
 * runs, so an instance never holds a null reference. A layout missing any of these ids fails at
 * once with the first missing id named.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.text.EditText;
import com.evdetix.app.ebook.widget.text.TextInputLayout;

public final class DialogRuleSubEditBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, unlike the public final child references below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etUrl;

    @NonNull
    public final AppCompatSpinner spType;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputLayout tilUrl;

    private DialogRuleSubEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etUrl,
                                     @NonNull AppCompatSpinner spType, @NonNull TextInputLayout tilName,
                                     @NonNull TextInputLayout tilUrl) {
        this.rootView = rootView;
        this.etName = etName;
        this.etUrl = etUrl;
        this.spType = spType;
        this.tilName = tilName;
        this.tilUrl = tilUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent rather than the layout root, and the LinearLayout cast in bind would then get the
        // wrong view.
        View root = inflater.inflate(R.layout.dialog_rule_sub_edit, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRuleSubEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break skips the return and reaches the lines after the block, so the exception is
        // built only when a lookup fails.
        missingId:
        {
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_url;
            EditText etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }

            id = R.id.sp_type;
            AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
            if (spType == null) {
                break missingId;
            }

            id = R.id.til_name;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.til_url;
            TextInputLayout tilUrl = ViewBindings.findChildViewById(rootView, id);
            if (tilUrl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogRuleSubEditBinding((LinearLayout) rootView, etName, etUrl, spType, tilName, tilUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
