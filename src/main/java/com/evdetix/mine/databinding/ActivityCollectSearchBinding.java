/*
 * Binds the activity_collect_search layout, which combines a search input row with clear, cancel
 * and icon views, a result area built around a FlowLayout, a frame container and a divider.
 * Inflation creates the tree and delegates to bind. bind resolves thirteen required children one
 * after another in a fixed order and only then calls the private constructor, so a returned
 * binding has every field set. A missing child aborts the whole bind with an exception naming that
 * child, and no partial binding is returned.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * A view binding class for the layout R.layout.activity_collect_search.
 */
public final class ActivityCollectSearchBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. bind fills it by
     * casting the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlowLayout flSearchResultFlowLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A nested ConstraintLayout distinct from the root. It and searchResultSearchLayout are each
     * found by their own id, so both must exist in the layout.
     */
    @NonNull
    public final ConstraintLayout headCollectSearchLayout;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final LinearLayout llSearchResultLayout;

    @NonNull
    public final RelativeLayout rlSearchLayout;

    /**
     * Typed as plain View, so whatever widget carries search_divider_line is accepted without a
     * cast to a narrower class.
     */
    @NonNull
    public final View searchDividerLine;

    @NonNull
    public final ConstraintLayout searchResultSearchLayout;

    @NonNull
    public final TextView tvSearchResultCancel;

    @NonNull
    public final ImageView tvSearchResultClearIcon;

    /**
     * The only EditText this binding holds; its text is whatever the layout and later callers put
     * there, since the binding sets nothing on it.
     */
    @NonNull
    public final EditText tvSearchResultInput;

    @NonNull
    public final RelativeLayout tvSearchResultInputLayout;

    @NonNull
    public final ImageView tvSearchResultSearchIcon;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Parameters
     * follow the order in which bind finds the views, and several neighbours share a type, so a
     * swapped argument would still compile.
     */
    private ActivityCollectSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlowLayout flSearchResultFlowLayout, @NonNull FrameLayout frameLayout,
            @NonNull ConstraintLayout headCollectSearchLayout, @NonNull ImageView ivSearchClear,
            @NonNull LinearLayout llSearchResultLayout, @NonNull RelativeLayout rlSearchLayout,
            @NonNull View searchDividerLine, @NonNull ConstraintLayout searchResultSearchLayout,
            @NonNull TextView tvSearchResultCancel, @NonNull ImageView tvSearchResultClearIcon,
            @NonNull EditText tvSearchResultInput,
            @NonNull RelativeLayout tvSearchResultInputLayout,
            @NonNull ImageView tvSearchResultSearchIcon) {
        this.rootView = rootView;
        this.flSearchResultFlowLayout = flSearchResultFlowLayout;
        this.frameLayout = frameLayout;
        this.headCollectSearchLayout = headCollectSearchLayout;
        this.ivSearchClear = ivSearchClear;
        this.llSearchResultLayout = llSearchResultLayout;
        this.rlSearchLayout = rlSearchLayout;
        this.searchDividerLine = searchDividerLine;
        this.searchResultSearchLayout = searchResultSearchLayout;
        this.tvSearchResultCancel = tvSearchResultCancel;
        this.tvSearchResultClearIcon = tvSearchResultClearIcon;
        this.tvSearchResultInput = tvSearchResultInput;
        this.tvSearchResultInputLayout = tvSearchResultInputLayout;
        this.tvSearchResultSearchIcon = tvSearchResultSearchIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build matching layout
        // params while leaving the attach decision to the addView step below.
        View root = inflater.inflate(R.layout.activity_collect_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectSearchBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is read after the labeled block only when a
        // lookup came back null.
        int id;
        missingId: {
            // Lookups run in field order and the first null stops the chain. When several views
            // are missing, only the earliest in this order is reported.
            id = R.id.fl_search_result_flow_layout;
            FlowLayout flSearchResultFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flSearchResultFlowLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.head_collect_search_layout;
            ConstraintLayout headCollectSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (headCollectSearchLayout == null) {
                break missingId;
            }

            id = R.id.iv_search_clear;
            ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClear == null) {
                break missingId;
            }

            id = R.id.ll_search_result_layout;
            LinearLayout llSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSearchResultLayout == null) {
                break missingId;
            }

            id = R.id.rl_search_layout;
            RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchLayout == null) {
                break missingId;
            }

            id = R.id.search_divider_line;
            View searchDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (searchDividerLine == null) {
                break missingId;
            }

            id = R.id.search_result_search_layout;
            ConstraintLayout searchResultSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchResultSearchLayout == null) {
                break missingId;
            }

            id = R.id.tv_search_result_cancel;
            TextView tvSearchResultCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultCancel == null) {
                break missingId;
            }

            id = R.id.tv_search_result_clear_icon;
            ImageView tvSearchResultClearIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultClearIcon == null) {
                break missingId;
            }

            id = R.id.tv_search_result_input;
            EditText tvSearchResultInput = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultInput == null) {
                break missingId;
            }

            id = R.id.tv_search_result_input_layout;
            RelativeLayout tvSearchResultInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultInputLayout == null) {
                break missingId;
            }

            id = R.id.tv_search_result_search_icon;
            ImageView tvSearchResultSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultSearchIcon == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views. The cast requires the passed
            // view to be this layout's ConstraintLayout root.
            return new ActivityCollectSearchBinding((ConstraintLayout) rootView,
                    flSearchResultFlowLayout, frameLayout, headCollectSearchLayout, ivSearchClear,
                    llSearchResultLayout, rlSearchLayout, searchDividerLine,
                    searchResultSearchLayout, tvSearchResultCancel, tvSearchResultClearIcon,
                    tvSearchResultInput, tvSearchResultInputLayout, tvSearchResultSearchIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name. For example, a layout
        // lacking iv_search_clear fails after the first three lookups succeed, with that id's full
        // name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
