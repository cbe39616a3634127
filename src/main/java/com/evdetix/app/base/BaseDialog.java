package com.evdetix.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the older screens' dialogs, shown through BaseActivity.showDialog(dialog, tag). A
 * dialog with a layout (getLayoutID() not 0) gets it inflated as its content and set up in init();
 * cancelable() decides whether back and outside taps close it.
 */
public class BaseDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutID() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View content = inflater.inflate(getLayoutID(), container, false);
        setCancelable(cancelable());
        init(savedInstanceState, content);
        return content;
    }

    protected int getLayoutID() {
        return 0;
    }

    protected void init(Bundle savedInstanceState, View content) {
    }

    protected boolean cancelable() {
        return true;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
