/*
 * Draws a round progress button and turns taps into play and pause callbacks. The click listener
 * set in the constructor flips playing through setPlaying and then calls the listener by the old
 * state. setPlaying and setProgress called from code only redraw and never reach the listener.
 * onDraw fits the ring and icon into the largest centred square.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round download button: a progress ring (0..100) around a pause sign while playing (downloading)
 * or a play triangle while stopped. A tap flips the state and tells the listener: pause() when it
 * was playing, play() when it was stopped.
 */
public class PlayButtonView extends View {

    public interface OnStatusChangeListener {
        void play();

        void pause();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path path = new Path();
    private boolean playing;
    private int progress;
    private OnStatusChangeListener listener;

    public PlayButtonView(Context context) {
        this(context, null);
    }

    public PlayButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 2 dp stroke, shared by the grey ring and the progress arc.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#FFE5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#FFFF6633"));
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#FF666666"));
        setOnClickListener(v -> {
            // The old state picks the callback; playing already holds the new state when the
            // listener runs.
            boolean wasPlaying = playing;
            setPlaying(!wasPlaying);
            if (listener != null) {
                if (wasPlaying) {
                    listener.pause();
                } else {
                    listener.play();
                }
            }
        });
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is inset by half the stroke so its outer edge stays inside the view and is not
        // clipped.
        float half = ringPaint.getStrokeWidth() / 2;
        // The drawing uses the largest centred square; a view of zero width or height draws
        // nothing.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(oval, ringPaint);
        // Starts at 12 o'clock (-90 degrees) and sweeps clockwise; progress 25 gives 360 * 25 /
        // 100 = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The icon's half-size is a sixth of the square; with size 60, r is 10.
        float r = size / 6;
        if (playing) {
            // Two bars 2r/3 wide with a 2r/3 gap: for r 10, x runs from cx-10 to cx-3.3 and from
            // cx+3.3 to cx+10.
            canvas.drawRect(cx - r, cy - r, cx - r / 3, cy + r, iconPaint);
            canvas.drawRect(cx + r / 3, cy - r, cx + r, cy + r, iconPaint);
        } else {
            path.reset();
            // The triangle spans cx-0.7r to cx+r, so it sits a little right of centre.
            path.moveTo(cx - r * 0.7f, cy - r);
            path.lineTo(cx + r, cy);
            path.lineTo(cx - r * 0.7f, cy + r);
            path.close();
            canvas.drawPath(path, iconPaint);
        }
    }
}
