package com.evdetix.app.uiview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.LinearLayout;

/** The dark rounded bar shown over selected text, with a small arrow pointing at the selection. */
public class BoxView extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final float arrowSize;
    private float arrowX;
    private boolean arrowDown;

    public BoxView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        paint.setColor(0xE6333333);
        arrowSize = 8 * getResources().getDisplayMetrics().density;
        int pad = (int) arrowSize;
        setPadding(pad, pad, pad, pad);
    }

    /** Arrow x in screen coordinates, with the box's left edge and width to place it within the box. */
    public void setArrowPosition(int position, int boxLeft, int boxWidth) {
        arrowX = Math.max(arrowSize * 2, Math.min(position - boxLeft, boxWidth - arrowSize * 2));
    }

    /** true: the arrow points down (box above the selection), false: up. */
    public void setArrowDirection(boolean down) {
        arrowDown = down;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = arrowSize;
        canvas.drawRoundRect(0, arrowDown ? 0 : r, w, arrowDown ? h - r : h, r, r, paint);
        arrow.reset();
        if (arrowDown) {
            arrow.moveTo(arrowX - r, h - r);
            arrow.lineTo(arrowX, h);
            arrow.lineTo(arrowX + r, h - r);
        } else {
            arrow.moveTo(arrowX - r, r);
            arrow.lineTo(arrowX, 0);
            arrow.lineTo(arrowX + r, r);
        }
        arrow.close();
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }

    /** Text colour for the bar's buttons. */
    public static int textColor() {
        return Color.WHITE;
    }
}
