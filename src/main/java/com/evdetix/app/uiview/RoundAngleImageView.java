/*
 * Clips each draw to a rounded rectangle the size of the view before the image draws, so the
 * picture is cut at the corners.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView with rounded corners (radius 6dp). */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Converted once from dp to px; at density 2 the corner radius is 12 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so a size change needs no extra handling.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping must come before super.onDraw, otherwise the picture would be drawn without it.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
