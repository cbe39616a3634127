/*
 * Registers a global layout listener on the activity's decor view and compares the visible window
 * height after each layout with a stored baseline. The first layout only records the baseline.
 * After that, a shrink or growth of more than 200px is reported as the keyboard showing or hiding,
 * and the new height becomes the baseline. setListener builds the instance and attaches the
 * callback; with a null callback, changes are still tracked but not reported.
 */
package com.evdetix.lib_common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, by watching the visible height of the window.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * 0 means no layout has been seen yet; the first callback stores its height here.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A drop of more than 200px is the keyboard opening; a rise of as much is it closing.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // The baseline moves only on a reported change, so smaller shifts are measured
                    // against the last reported height. For example, going from 2000 to 1200
                    // reports show(800) and stores 1200.
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
