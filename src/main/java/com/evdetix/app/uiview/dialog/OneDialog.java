/*
 * Builds its content in onCreateDialog from fields set earlier. The constructors fill in the
 * title, message, button text and colour; the fluent setters tune the title and message views;
 * setOneDialogListener supplies the click callback. onCreateDialog stacks a title TextView and a
 * message TextView in a padded vertical layout and puts them in an AlertDialog with one positive
 * button. The look settings are read only when the dialog is created, so they must be set before
 * it is shown. The listener is read at click time, so it may be set later.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evdetix.app.base.BaseDialog;

/**
 * A title, a message and one button (optionally in its own colour) that calls OneDialogListener.
 * The title and message look can be set before the dialog is shown.
 */
public class OneDialog extends BaseDialog {

    public interface OneDialogListener {
        void oneDialog();
    }

    private String title;
    private String content;
    private String one;
    /**
     * Transparent doubles as "not set": the button then keeps its theme colour, so a truly
     * transparent button cannot be requested.
     */
    private int buttonColor = Color.TRANSPARENT;
    private OneDialogListener oneDialogListener;
    private int titleGravity = Gravity.START;
    private int titleTextStyle = android.graphics.Typeface.NORMAL;
    private int titleColor = Color.BLACK;
    /**
     * In sp, as TextView.setTextSize(float) reads it.
     */
    private int titleSize = 18;
    private int messageLineSpacing;
    /**
     * Integer.MAX_VALUE leaves the message without a line limit.
     */
    private int messageMaxLines = Integer.MAX_VALUE;

    public OneDialog() {
    }

    public OneDialog(String title, String content, String one) {
        this.title = title;
        this.content = content;
        this.one = one;
    }

    public OneDialog(String title, String content, String one, int buttonColor) {
        this(title, content, one);
        this.buttonColor = buttonColor;
    }

    /** cancelable: whether back or a tap outside closes the dialog. */
    public OneDialog(String title, String content, String one, int buttonColor, boolean cancelable) {
        this(title, content, one, buttonColor);
        setCancelable(cancelable);
    }

    public void setOneDialogListener(OneDialogListener listener) {
        this.oneDialogListener = listener;
    }

    public OneDialog setTitleViewGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public OneDialog setTitleViewTextStyle(int style) {
        titleTextStyle = style;
        return this;
    }

    public OneDialog setTitleViewColor(int color) {
        titleColor = color;
        return this;
    }

    public OneDialog setTitleViewSize(int sp) {
        titleSize = sp;
        return this;
    }

    public OneDialog setMessageViewLineSpacing(int px) {
        messageLineSpacing = px;
        return this;
    }

    public OneDialog setMessageViewMaxLines(int lines) {
        messageMaxLines = lines;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 20dp converted to px; at density 3, pad is 60, the message's top gap of pad / 2 is 30,
        // and the body gets no bottom padding.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(requireContext());
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, 0);
        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        titleView.setGravity(titleGravity);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(titleSize);
        // A null typeface keeps the default family and applies only the style.
        titleView.setTypeface(null, titleTextStyle);
        body.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView messageView = new TextView(requireContext());
        messageView.setText(content);
        // Adds messageLineSpacing px between lines and leaves the multiplier at 1.
        messageView.setLineSpacing(messageLineSpacing, 1f);
        messageView.setMaxLines(messageMaxLines);
        messageView.setPadding(0, pad / 2, 0, 0);
        body.addView(messageView);
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(body)
                .setPositiveButton(one, (d, which) -> {
                    if (oneDialogListener != null) {
                        oneDialogListener.oneDialog();
                    }
                })
                .create();
        if (buttonColor != Color.TRANSPARENT) {
            // AlertDialog buttons can be fetched only once the dialog is shown, so the colour is
            // applied in the show listener.
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor));
        }
        return dialog;
    }
}
