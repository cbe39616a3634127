package com.evdetix.app.base;

import androidx.fragment.app.DialogFragment;

/** Base of the older screens' dialogs, shown through BaseActivity.showDialog(dialog, tag). */
public class BaseDialog extends DialogFragment {

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
