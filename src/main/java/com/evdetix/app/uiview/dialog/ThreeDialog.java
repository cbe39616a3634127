/*
 * Wraps an AlertDialog whose three buttons map one to negative, two to positive and three to
 * neutral. Their order on screen therefore follows the platform's placement of those slots, not
 * the constructor order. Each click checks its own listener and calls it if set, and the
 * AlertDialog closes after any of the three.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.evdetix.app.base.BaseDialog;

/** A title, a message and three buttons, each with its own listener (one, two, three). */
public class ThreeDialog extends BaseDialog {

    public interface OneDialogListener {
        void OnesDialog();
    }

    public interface TwoDialogListener {
        void TwosDialog();
    }

    public interface ThreeDialogListener {
        void ThreesDialog();
    }

    /**
     * Set only by the five-argument constructor; with the no-argument one, all stay null.
     */
    private String title;
    private String content;
    private String one;
    private String two;
    private String three;
    private OneDialogListener oneDialogListener;
    private TwoDialogListener twoDialogListener;
    private ThreeDialogListener threeDialogListener;

    public ThreeDialog() {
    }

    public ThreeDialog(String title, String content, String one, String two, String three) {
        this.title = title;
        this.content = content;
        this.one = one;
        this.two = two;
        this.three = three;
    }

    public void setOneDialogListener(OneDialogListener listener) {
        this.oneDialogListener = listener;
    }

    /**
     * Sets the same field as setOneDialogListener, so the later call of the pair wins; the same
     * holds for the two and three pairs below.
     */
    public void setOneDialogListenerr(OneDialogListener listener) {
        this.oneDialogListener = listener;
    }

    public void setTwoDialogListener(TwoDialogListener listener) {
        this.twoDialogListener = listener;
    }

    public void setTwoDialogListenerr(TwoDialogListener listener) {
        this.twoDialogListener = listener;
    }

    public void setThreeDialogListener(ThreeDialogListener listener) {
        this.threeDialogListener = listener;
    }

    public void setThreeDialogListenerr(ThreeDialogListener listener) {
        this.threeDialogListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listeners are read when a button is tapped, not here, so one set after the dialog is
        // created still fires.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(one, (d, which) -> {
                    if (oneDialogListener != null) {
                        oneDialogListener.OnesDialog();
                    }
                })
                .setPositiveButton(two, (d, which) -> {
                    if (twoDialogListener != null) {
                        twoDialogListener.TwosDialog();
                    }
                })
                .setNeutralButton(three, (d, which) -> {
                    if (threeDialogListener != null) {
                        threeDialogListener.ThreesDialog();
                    }
                })
                .create();
    }
}
