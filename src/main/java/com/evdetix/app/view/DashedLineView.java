/*
 * Draws one gray dashed vertical line down the horizontal middle of the view. init builds a single
 * stroke Paint with a dash pattern of 20 px drawn and 10 px skipped. onDraw strokes a path from
 * the top edge to the bottom edge at half the width.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DashedLineView extends View {
    private Paint paint;
    private float dashWidth;
    private float gapWidth;

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 5 px, centred on the path, so the line spans 2.5 px on each side of the
        // middle.
        paint.setStrokeWidth(5);
        // 设置虚线的宽度和间隔
        dashWidth = 20f;
        gapWidth = 10f;
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, gapWidth}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        // getWidth() / 2 is integer division, so a view 101 px wide draws at x = 50.
        path.moveTo(getWidth() / 2, 0);
        path.lineTo(getWidth() / 2, getHeight());
        canvas.drawPath(path, paint);
    }
}
