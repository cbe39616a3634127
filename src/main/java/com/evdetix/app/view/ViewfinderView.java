/*
 * Draws a scan overlay on each frame from the view's current size, so it follows any resize
 * without keeping extra state. drawViewfinder redraws on the UI thread, while
 * addPossibleResultPoint records a point and asks for a redraw from any thread.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Scan overlay: darkens everything outside a centred square (60% of the shorter side, the same
 * size CaptureActivity uses for its crop box) and outlines the square.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // On a 1080 x 1920 view the square is 648 wide, with left at 216 and top at 636.
        int size = (int) (Math.min(width, height) * 0.6);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        frame.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // The four bands do not overlap: the top and bottom bands are full width and the side
        // strips lie only beside the square. The dimming is therefore even and the square stays
        // clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The default stroke width of 0 draws a one-pixel hairline.
        canvas.drawRect(frame, paint);
    }

    public void drawViewfinder() {
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
        postInvalidate();
    }
}
