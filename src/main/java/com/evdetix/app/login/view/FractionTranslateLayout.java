package com.evdetix.app.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Root of the login steps: a layout whose horizontal offset can be set as a fraction of its width. */
public class FractionTranslateLayout extends FrameLayout {

    public FractionTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getXFraction() {
        return getWidth() == 0 ? 0 : getTranslationX() / getWidth();
    }

    public void setXFraction(float fraction) {
        setTranslationX(getWidth() * fraction);
    }
}
