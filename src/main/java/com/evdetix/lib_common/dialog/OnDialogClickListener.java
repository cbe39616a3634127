/*
 * Callback interfaces grouped together: one per dialog button, a varargs item callback, and
 * OnDialogClone, which MultiButtonDialog calls when its close icon is clicked.
 */
package com.evdetix.lib_common.dialog;

public interface OnDialogClickListener {
    interface OnItemClickListener {
        void onItemClick(String... value);
    }

    interface OnNegativeButtonListener {
        void onNegativeButtonClick();
    }

    interface OnNeutralButtonListener {
        void onNeutralButtonClick();
    }

    interface OnPositiveButtonListener {
        void onPositiveButtonClick();
    }
    interface OnDialogClone {
        void onDialogClone();
    }
}
