package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.evdetix.app.base.BaseDialog;

/** A title, a message and one button (optionally in its own colour) that calls OneDialogListener. */
public class OneDialog extends BaseDialog {

    public interface OneDialogListener {
        void oneDialog();
    }

    private String title;
    private String content;
    private String one;
    private int buttonColor = Color.TRANSPARENT;
    private OneDialogListener oneDialogListener;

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

    public void setOneDialogListener(OneDialogListener listener) {
        this.oneDialogListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(one, (d, which) -> {
                    if (oneDialogListener != null) {
                        oneDialogListener.oneDialog();
                    }
                })
                .create();
        if (buttonColor != Color.TRANSPARENT) {
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor));
        }
        return dialog;
    }
}
