/*
 * Provides a DialogFragment base that stores optional click listeners for subclasses and sizes,
 * places and animates the dialog's window. The two shorter setWindowAttributes overloads funnel
 * into the five-argument one, filling in -1 for size and gravity and 0 for the animation. Each
 * attribute falls back to a default when the given value is not positive. The lifecycle and
 * visibility overrides each call super first and then pass the same event to the analytics
 * FragmentTrackHelper.
 */
package com.evdetix.lib_common.manager;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class BaseDialogManager extends DialogFragment implements OnDialogClickListener {
    protected OnItemClickListener mOnItemListener;
    protected OnPositiveButtonListener mOnPositiveListener;
    protected OnNegativeButtonListener mOnNegativeListener;
    protected OnNeutralButtonListener mOnNeutralListener;
    protected OnDialogClone onDialogClone;

    public void setOnItemClickListener(OnItemClickListener mOnItemListener) {
        this.mOnItemListener = mOnItemListener;
    }

    public void setOnPositiveListener(OnPositiveButtonListener mOnPositiveListener) {
        this.mOnPositiveListener = mOnPositiveListener;
    }

    public void setOnNegativeListener(OnNegativeButtonListener mOnNegativeListener) {
        this.mOnNegativeListener = mOnNegativeListener;
    }

    public void setOnNeutralListener(OnNeutralButtonListener mOnNeutralListener) {
        this.mOnNeutralListener = mOnNeutralListener;
    }

    public void setOnDialogClone(OnDialogClone onDialogClone) {
        this.onDialogClone = onDialogClone;
    }

    /**
     * Example: passing -1 everywhere yields full width, wrapped height (-1 is non-positive but not
     * 0), centered gravity and no animation override.
     */
    protected void setWindowAttributes(Dialog dialog) {
        setWindowAttributes(dialog, -1, -1, -1);
    }

    protected void setWindowAttributes(Dialog dialog, int width, int height,
                                       int gravity) {
        // An animation style of 0 is not positive, so the window keeps whatever animation it
        // already has.
        setWindowAttributes(dialog, width, height, gravity, 0);
    }

    protected void setWindowAttributes(Dialog dialog, int width, int height,
                                       int gravity, int animationStyle) {
        Window window = dialog.getWindow();
        if (window != null) {
            // Zeroing the decor padding keeps the decor's own padding from insetting the dialog
            // content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Any width of 0 or below, such as -1, fills the parent.
            lp.width = width > 0 ? width :
                    WindowManager.LayoutParams.MATCH_PARENT;
            // height 0 fills the parent, any other non-positive value wraps the content
            lp.height = height > 0 ? height : height == 0 ?
                    WindowManager.LayoutParams.MATCH_PARENT :
                    WindowManager.LayoutParams.WRAP_CONTENT;
            if (animationStyle > 0) {
                lp.windowAnimations = animationStyle;
            }
            // Gravity values are bit flags, so 0 (no gravity) or a negative value falls back to
            // centering.
            lp.gravity = gravity > 0 ? gravity : Gravity.CENTER;
            // setAttributes pushes the edited params to the window so the changes take effect.
            window.setAttributes(lp);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
