/*
 * Paints a rounded shadow behind each visible child, sized to that child's layout bounds, before
 * the children draw over it.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft shadow of its children's bounds behind them, in a colour that can be changed.
 */
public class ShadowContainer extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 4 * context.getResources().getDisplayMetrics().density;
        // A transparent fill means only the shadow layer shows, never the rectangle itself; zero
        // offsets spread the shadow evenly on all sides.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(radius, 0, 0, Color.parseColor("#FFEDEDED"));
        // Before Android 9, hardware rendering draws shadow layers only for text, so the container
        // draws in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    public void setContainerShadowColor(int color) {
        // radius serves both as blur radius and corner radius; its 4 dp value is fixed at
        // construction.
        shadowPaint.setShadowLayer(radius, 0, 0, color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                // Bounds come from the child's layout position; only VISIBLE children get a
                // shadow.
                rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            }
        }
        // Drawing the shadows first keeps them under the children.
        super.dispatchDraw(canvas);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
