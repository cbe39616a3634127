package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * Seek bar of the reader's panels (chapter progress, brightness, auto-read speed): the progress
 * and track colours, the thumb colour and the label colour can be set from colour resources.
 */
public class RangeSeekBar extends AppCompatSeekBar {
    private int startProgress = -1;
    private int txtColor;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Colours of the passed part and of the rest of the track. */
    public void setStartColor(@ColorRes int progressColor, @ColorRes int trackColor) {
        setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), progressColor)));
        setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), trackColor)));
    }

    public void setBlockColor(@ColorRes int color) {
        setThumbTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
    }

    public void setTxtColor(@ColorRes int color) {
        txtColor = ContextCompat.getColor(getContext(), color);
        invalidate();
    }

    public int getTxtColor() {
        return txtColor;
    }

    /** Keeps the progress where a drag began, until cleared. */
    public void setStartProgress(int progress) {
        startProgress = progress;
    }

    public int getStartProgress() {
        return startProgress;
    }

    public void clearStartProgress() {
        startProgress = -1;
        invalidate();
    }

    /** Auto-read speed levels are the bar's progress steps. */
    public void setSpeedLevel(int level) {
        setProgress(level);
    }
}
