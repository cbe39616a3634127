package com.evdetix.app.uiview.dialog;

import android.content.Context;

/** The older screens' name for lib_network's LoadingDialog. */
public class LoadingDialog extends com.evdetix.lib_network.dialog.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
