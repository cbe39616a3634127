package com.evdetix.app.uiview.dialog;

/** The search screen's two-button dialog; it works as TwoDialog. */
public class NewTwoDialog extends TwoDialog {

    public NewTwoDialog() {
    }

    public NewTwoDialog(String title, String content, String one, String two) {
        super(title, content, one, two);
    }
}
