/*
 * Draws a horizontal seek bar and turns touches into a progress value between 0 and max.
 * setProgress and ConfigBuilder.build clamp and report with fromUser false, while touch handling
 * sets progress from the finger's position and reports with fromUser true. progress is kept as a
 * float, and the int the listener gets is that value rounded.
 */
package com.evdetix.lib_audio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar of the audio player: a track from 0 to max (set through getConfigBuilder().max(..).build()),
 * the played part and a thumb. Dragging moves the progress and reports it to the listener while
 * moving, on release and once more at the end.
 */
public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public class ConfigBuilder {
        /**
         * Starts from the bar's current max, so build without calling max keeps the range and only
         * re-reports progress.
         */
        private float max = BubbleSeekBar.this.max;

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public void build() {
            BubbleSeekBar.this.max = max;
            // Re-clamps the old progress to the new range: progress 80 with max set to 50 becomes
            // 50, and the listener hears it.
            setProgress(progress);
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float max = 100;
    private float progress;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public float getMax() {
        return max;
    }

    public int getProgress() {
        // Math.round rounds halves up, so 2.5 gives 3 and 2.4 gives 2.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    /** Moves the thumb without telling the listener that the user moved it. */
    public void setProgress(float progress) {
        // Clamped to between 0 and max: 120 with max 100 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), this.progress, false);
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 16dp unless the parent's spec limits or fixes it; width takes what
        // the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 6 * density;
        float left = getPaddingLeft() + radius, right = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        // The track is inset by the thumb radius on both sides so the thumb stays inside the view:
        // with width 200px, density 1 and no padding, left is 6 and right 194, so progress 25 of
        // 100 puts the thumb at 53. A max of 0 or less keeps the thumb at left instead of dividing
        // by zero.
        float x = max > 0 ? left + (right - left) * progress / max : left;
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFFE0E0E0);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(0xFFFF7A2F);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) return false;
        float radius = 6 * density;
        float left = getPaddingLeft() + radius, right = getWidth() - getPaddingRight() - radius;
        // A view too narrow for a track, or not yet laid out with width 0, does not consume the
        // event and avoids a division by zero.
        if (right <= left) return false;
        float fraction = Math.max(0, Math.min(1, (event.getX() - left) / (right - left)));
        // Every action, up and cancel included, moves progress to the finger: x 100 on the 6 to
        // 194 track gives fraction 0.5, so progress 50 of max 100.
        progress = fraction * max;
        invalidate();
        if (listener == null) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                listener.onProgressChanged(this, getProgress(), progress, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.getProgressOnActionUp(this, getProgress(), progress);
                listener.getProgressOnFinally(this, getProgress(), progress, true);
                break;
            default:
                break;
        }
        return true;
    }
}
