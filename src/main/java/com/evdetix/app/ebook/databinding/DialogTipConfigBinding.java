/*
 * Wraps the dialog_tip_config layout, whose root is a LinearLayout, in an object with twenty-six
 * public typed references. These are three DetailSeekBar views, nine LinearLayout views, three
 * RadioButton views, a RadioGroup and ten text views. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and then call bind, which also works
 * on an existing view tree. bind looks up every id in alphabetical order and calls the private
 * constructor only after all twenty-six are found. An instance therefore never holds a null view,
 * and a layout lacking any id fails with a NullPointerException naming the first one missing.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.DetailSeekBar;
import com.evdetix.app.ebook.widget.text.AccentTextView;

public final class DialogTipConfigBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; the caller adds or shows this view, not the children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The class only stores references and sets no value, listener or visibility on any view, so
     * initial progress, text and checked state come from the layout or from the caller.
     */
    @NonNull
    public final DetailSeekBar dsbTitleBottom;

    @NonNull
    public final DetailSeekBar dsbTitleSize;

    @NonNull
    public final DetailSeekBar dsbTitleTop;

    @NonNull
    public final LinearLayout llFooterLeft;

    @NonNull
    public final LinearLayout llFooterMiddle;

    @NonNull
    public final LinearLayout llFooterRight;

    @NonNull
    public final LinearLayout llFooterShow;

    @NonNull
    public final LinearLayout llHeaderLeft;

    @NonNull
    public final LinearLayout llHeaderMiddle;

    @NonNull
    public final LinearLayout llHeaderRight;

    @NonNull
    public final LinearLayout llHeaderShow;

    @NonNull
    public final LinearLayout llTipColor;

    /**
     * Each button is found by its own id like every other view. bind does not check that these
     * buttons sit inside rgTitleMode, only that each id exists below the root.
     */
    @NonNull
    public final RadioButton rbTitleMode1;

    @NonNull
    public final RadioButton rbTitleMode2;

    @NonNull
    public final RadioButton rbTitleMode3;

    @NonNull
    public final RadioGroup rgTitleMode;

    @NonNull
    public final TextView tvFooterLeft;

    @NonNull
    public final TextView tvFooterMiddle;

    @NonNull
    public final TextView tvFooterRight;

    @NonNull
    public final TextView tvFooterShow;

    @NonNull
    public final TextView tvHeaderLeft;

    @NonNull
    public final TextView tvHeaderMiddle;

    /**
     * The only text field typed as AccentTextView. The lookup casts to this type, so a layout that
     * puts a plain TextView under tv_header_padding fails with ClassCastException rather than with
     * the missing-view exception.
     */
    @NonNull
    public final AccentTextView tvHeaderPadding;

    @NonNull
    public final TextView tvHeaderRight;

    @NonNull
    public final TextView tvHeaderShow;

    @NonNull
    public final TextView tvTipColor;

    /**
     * Takes twenty-seven positional arguments, the root first and then the views in the field
     * order. Long runs of the same type, such as nine LinearLayout or six TextView in a row, mean
     * that two swapped arguments still compile but bind the wrong views, so any change here must
     * match the call in bind.
     */
    private DialogTipConfigBinding(@NonNull LinearLayout rootView, @NonNull DetailSeekBar dsbTitleBottom,
                                   @NonNull DetailSeekBar dsbTitleSize, @NonNull DetailSeekBar dsbTitleTop,
                                   @NonNull LinearLayout llFooterLeft, @NonNull LinearLayout llFooterMiddle,
                                   @NonNull LinearLayout llFooterRight, @NonNull LinearLayout llFooterShow,
                                   @NonNull LinearLayout llHeaderLeft, @NonNull LinearLayout llHeaderMiddle,
                                   @NonNull LinearLayout llHeaderRight, @NonNull LinearLayout llHeaderShow,
                                   @NonNull LinearLayout llTipColor, @NonNull RadioButton rbTitleMode1,
                                   @NonNull RadioButton rbTitleMode2, @NonNull RadioButton rbTitleMode3,
                                   @NonNull RadioGroup rgTitleMode, @NonNull TextView tvFooterLeft,
                                   @NonNull TextView tvFooterMiddle, @NonNull TextView tvFooterRight,
                                   @NonNull TextView tvFooterShow, @NonNull TextView tvHeaderLeft,
                                   @NonNull TextView tvHeaderMiddle, @NonNull AccentTextView tvHeaderPadding,
                                   @NonNull TextView tvHeaderRight, @NonNull TextView tvHeaderShow,
                                   @NonNull TextView tvTipColor) {
        // Every field is final, so binding the layout again means building a new instance through
        // bind.
        this.rootView = rootView;
        this.dsbTitleBottom = dsbTitleBottom;
        this.dsbTitleSize = dsbTitleSize;
        this.dsbTitleTop = dsbTitleTop;
        this.llFooterLeft = llFooterLeft;
        this.llFooterMiddle = llFooterMiddle;
        this.llFooterRight = llFooterRight;
        this.llFooterShow = llFooterShow;
        this.llHeaderLeft = llHeaderLeft;
        this.llHeaderMiddle = llHeaderMiddle;
        this.llHeaderRight = llHeaderRight;
        this.llHeaderShow = llHeaderShow;
        this.llTipColor = llTipColor;
        this.rbTitleMode1 = rbTitleMode1;
        this.rbTitleMode2 = rbTitleMode2;
        this.rbTitleMode3 = rbTitleMode3;
        this.rgTitleMode = rgTitleMode;
        this.tvFooterLeft = tvFooterLeft;
        this.tvFooterMiddle = tvFooterMiddle;
        this.tvFooterRight = tvFooterRight;
        this.tvFooterShow = tvFooterShow;
        this.tvHeaderLeft = tvHeaderLeft;
        this.tvHeaderMiddle = tvHeaderMiddle;
        this.tvHeaderPadding = tvHeaderPadding;
        this.tvHeaderRight = tvHeaderRight;
        this.tvHeaderShow = tvHeaderShow;
        this.tvTipColor = tvTipColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns the parent rather than
        // the layout root, and the LinearLayout cast in bind would then get the wrong view.
        // Passing parent still lets the root's layout params be built for it.
        View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipConfigBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break skips the return and reaches the lines after the block, where id still holds the
        // id that failed.
        missingId:
        {
            // The lookup order decides which id is reported when several are absent. For example,
            // with both tv_footer_left and tv_tip_color missing, the exception names
            // tv_footer_left because its lookup runs first and stops binding there.
            id = R.id.dsb_title_bottom;
            DetailSeekBar dsbTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (dsbTitleBottom == null) {
                break missingId;
            }

            id = R.id.dsb_title_size;
            DetailSeekBar dsbTitleSize = ViewBindings.findChildViewById(rootView, id);
            if (dsbTitleSize == null) {
                break missingId;
            }

            id = R.id.dsb_title_top;
            DetailSeekBar dsbTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (dsbTitleTop == null) {
                break missingId;
            }

            id = R.id.ll_footer_left;
            LinearLayout llFooterLeft = ViewBindings.findChildViewById(rootView, id);
            if (llFooterLeft == null) {
                break missingId;
            }

            id = R.id.ll_footer_middle;
            LinearLayout llFooterMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llFooterMiddle == null) {
                break missingId;
            }

            id = R.id.ll_footer_right;
            LinearLayout llFooterRight = ViewBindings.findChildViewById(rootView, id);
            if (llFooterRight == null) {
                break missingId;
            }

            id = R.id.ll_footer_show;
            LinearLayout llFooterShow = ViewBindings.findChildViewById(rootView, id);
            if (llFooterShow == null) {
                break missingId;
            }

            id = R.id.ll_header_left;
            LinearLayout llHeaderLeft = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderLeft == null) {
                break missingId;
            }

            id = R.id.ll_header_middle;
            LinearLayout llHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderMiddle == null) {
                break missingId;
            }

            id = R.id.ll_header_right;
            LinearLayout llHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderRight == null) {
                break missingId;
            }

            id = R.id.ll_header_show;
            LinearLayout llHeaderShow = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderShow == null) {
                break missingId;
            }

            id = R.id.ll_tip_color;
            LinearLayout llTipColor = ViewBindings.findChildViewById(rootView, id);
            if (llTipColor == null) {
                break missingId;
            }

            id = R.id.rb_title_mode1;
            RadioButton rbTitleMode1 = ViewBindings.findChildViewById(rootView, id);
            if (rbTitleMode1 == null) {
                break missingId;
            }

            id = R.id.rb_title_mode2;
            RadioButton rbTitleMode2 = ViewBindings.findChildViewById(rootView, id);
            if (rbTitleMode2 == null) {
                break missingId;
            }

            id = R.id.rb_title_mode3;
            RadioButton rbTitleMode3 = ViewBindings.findChildViewById(rootView, id);
            if (rbTitleMode3 == null) {
                break missingId;
            }

            // The group is looked up after its buttons only because of the alphabetical order;
            // nothing in bind depends on it coming later.
            id = R.id.rg_title_mode;
            RadioGroup rgTitleMode = ViewBindings.findChildViewById(rootView, id);
            if (rgTitleMode == null) {
                break missingId;
            }

            id = R.id.tv_footer_left;
            TextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterLeft == null) {
                break missingId;
            }

            id = R.id.tv_footer_middle;
            TextView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterMiddle == null) {
                break missingId;
            }

            id = R.id.tv_footer_right;
            TextView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterRight == null) {
                break missingId;
            }

            id = R.id.tv_footer_show;
            TextView tvFooterShow = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterShow == null) {
                break missingId;
            }

            id = R.id.tv_header_left;
            TextView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderLeft == null) {
                break missingId;
            }

            id = R.id.tv_header_middle;
            TextView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderMiddle == null) {
                break missingId;
            }

            id = R.id.tv_header_padding;
            AccentTextView tvHeaderPadding = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPadding == null) {
                break missingId;
            }

            id = R.id.tv_header_right;
            TextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderRight == null) {
                break missingId;
            }

            id = R.id.tv_header_show;
            TextView tvHeaderShow = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderShow == null) {
                break missingId;
            }

            // The last of the twenty-six lookups; reaching the return below means every one found
            // a view.
            id = R.id.tv_tip_color;
            TextView tvTipColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTipColor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogTipConfigBinding((LinearLayout) rootView, dsbTitleBottom, dsbTitleSize, dsbTitleTop,
                    llFooterLeft, llFooterMiddle, llFooterRight, llFooterShow, llHeaderLeft, llHeaderMiddle,
                    llHeaderRight, llHeaderShow, llTipColor, rbTitleMode1, rbTitleMode2, rbTitleMode3, rgTitleMode,
                    tvFooterLeft, tvFooterMiddle, tvFooterRight, tvFooterShow, tvHeaderLeft, tvHeaderMiddle,
                    tvHeaderPadding, tvHeaderRight, tvHeaderShow, tvTipColor);
        }
        // getResourceName returns the form package:id/entry, so a missing dsb_title_bottom
        // produces "Missing required view with ID: " followed by a name ending in
        // ":id/dsb_title_bottom".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
