/*
 * Builds a two-button alert from the title, message and labels given to the four-argument
 * constructor, and passes each button tap on to the listener set for that button. Listeners can be
 * set at any point before a tap, because the click lambdas read the listener fields only when a
 * button is pressed.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.evdetix.app.base.BaseDialog;

/** A title, a message and two buttons: the left one calls OneDialogListener, the right one TwoDialogListener. */
public class TwoDialog extends BaseDialog {

    public interface OneDialogListener {
        void oneDialog();
    }

    public interface TwoDialogListener {
        void twoDialog();
    }

    private String title;
    private String content;
    private String one;
    private String two;
    private OneDialogListener oneDialogListener;
    private TwoDialogListener twoDialogListener;

    public TwoDialog() {
    }

    public TwoDialog(String title, String content, String one, String two) {
        this.title = title;
        this.content = content;
        this.one = one;
        this.two = two;
    }

    public void setOneDialogListener(OneDialogListener listener) {
        this.oneDialogListener = listener;
    }

    /**
     * Sets the same field as setOneDialogListener, so whichever of the two is called last wins.
     */
    public void setOneDialogListenerr(OneDialogListener listener) {
        this.oneDialogListener = listener;
    }

    public void setTwoDialogListenerr(TwoDialogListener listener) {
        this.twoDialogListener = listener;
    }

    /** Whether a tap outside or the back key closes the dialog. */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Label one goes on the negative button and label two on the positive one. AlertDialog
        // closes the dialog after either tap, with or without a listener, and the null checks keep
        // a tap safe when no listener was set.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(one, (dialog, which) -> {
                    if (oneDialogListener != null) {
                        oneDialogListener.oneDialog();
                    }
                })
                .setPositiveButton(two, (dialog, which) -> {
                    if (twoDialogListener != null) {
                        twoDialogListener.twoDialog();
                    }
                })
                .create();
    }
}
