package com.evdetix.app.thirdparty.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture being cropped, shown with a square frame that keeps the given border distance from
 * the view's left and right edges; clip() returns what lies inside the frame.
 */
public class ClipSquareImageView extends AppCompatImageView {

    private final Paint shade = new Paint();
    private int borderDistance;

    public ClipSquareImageView(Context context) {
        this(context, null);
    }

    public ClipSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        shade.setColor(Color.argb(0x99, 0, 0, 0));
    }

    public void setBorderdistance(int borderDistance) {
        this.borderDistance = borderDistance;
        invalidate();
    }

    private int frameSize() {
        return Math.max(1, Math.min(getWidth(), getHeight()) - 2 * borderDistance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = frameSize();
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        canvas.drawRect(0, 0, getWidth(), top, shade);
        canvas.drawRect(0, top + size, getWidth(), getHeight(), shade);
        canvas.drawRect(0, top, left, top + size, shade);
        canvas.drawRect(left + size, top, getWidth(), top + size, shade);
    }

    /** The part of the picture inside the square frame. */
    public Bitmap clip() {
        Bitmap whole = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        super.onDraw(canvas);
        int size = frameSize();
        return Bitmap.createBitmap(whole, (getWidth() - size) / 2, (getHeight() - size) / 2, size, size);
    }
}
