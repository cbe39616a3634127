package com.evdetix.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Showing and hiding the soft keyboard.
 */
public class SoftInputUtil {

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the keyboard for whatever has the focus in the activity. */
    public static void showSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** Focuses the field and shows the keyboard for it. */
    public static void showInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** true when the touch falls outside the focused EditText, so the keyboard should go. */
    public static boolean isShouldHideSoftKeyBoard(View view, MotionEvent event) {
        if (!(view instanceof EditText)) return false;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0], top = location[1];
        return !(event.getX() > left && event.getX() < left + view.getWidth()
                && event.getY() > top && event.getY() < top + view.getHeight());
    }
}
