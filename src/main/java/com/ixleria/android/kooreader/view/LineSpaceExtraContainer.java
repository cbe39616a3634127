package com.ixleria.android.kooreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Wraps a text view that reports its line spacing below the last line (IGetLineSpaceExtra) and
 * measures that much shorter.
 */
public class LineSpaceExtraContainer extends FrameLayout {

    public LineSpaceExtraContainer(Context context) {
        super(context);
    }

    public LineSpaceExtraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0 && getChildAt(0) instanceof IGetLineSpaceExtra) {
            int extra = ((IGetLineSpaceExtra) getChildAt(0)).getSpaceExtra();
            setMeasuredDimension(getMeasuredWidth(), Math.max(0, getMeasuredHeight() - extra));
        }
    }
}
