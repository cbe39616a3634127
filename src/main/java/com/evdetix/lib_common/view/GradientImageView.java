package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * A shade that fades from the start colour (bottom, white by default) to the end colour (top, transparent by default).
 * Colours are given as colour resource ids; draw() applies them.
 */
public class GradientImageView extends AppCompatImageView {
    private int startColor = Color.WHITE;
    private int endColor = Color.TRANSPARENT;

    public GradientImageView(Context context) {
        this(context, null);
    }

    public GradientImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
        draw();
    }

    public GradientImageView setStartColor(int colorRes) {
        startColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public GradientImageView setEndColor(int colorRes) {
        endColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public void draw() {
        setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{startColor, endColor}));
    }
}
