package com.evdetix.lib_live.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.MutableLiveData;

/**
 * Watches the activity's content for the soft keyboard. The LiveData carries the keyboard height in
 * pixels, 0 when it is hidden; a value is posted only when the height changes.
 */
public class KeyBoardDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mRootView;
    private final MutableLiveData<Integer> mKeyboardLiveData = new MutableLiveData<>();
    private int mLastHeight = -1;

    public KeyBoardDetector(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public MutableLiveData<Integer> getKeyboardLiveData() {
        return mKeyboardLiveData;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int height = mRootView.getRootView().getHeight() - visible.bottom;
        // A gap below a quarter of the screen is the navigation bar, not a keyboard.
        if (height < mRootView.getRootView().getHeight() / 4) {
            height = 0;
        }
        if (height != mLastHeight) {
            mLastHeight = height;
            mKeyboardLiveData.setValue(height);
        }
    }
}
