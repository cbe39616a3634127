/*
 * Shows an animated GIF inside text by stepping its frames on the main thread. The constructor
 * schedules the first step only when there is more than one frame. After that, the posted task
 * advances a frame and reposts itself with the drawable's frame duration, and getDrawable gives
 * the text layout whichever frame is current.
 */
package com.evdetix.app.common.ui.weigets.gifSapn;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

/**
 * 文字中的 GIF：按帧时长切到下一帧，由 AnimatedGifDrawable 的监听刷新所在的视图。
 */
public class AnimatedImageSpan extends DynamicDrawableSpan {

    private final AnimatedGifDrawable mGifDrawable;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AnimatedImageSpan(AnimatedGifDrawable gifDrawable) {
        mGifDrawable = gifDrawable;
        if (gifDrawable.getNumberOfFrames() > 1) {
            // The task reaches the span only through a weak reference, so queued posts never keep
            // the span alive; once it is collected, run returns without reposting and the chain
            // stops.
            mHandler.postDelayed(frameRunnable(new WeakReference<AnimatedImageSpan>(this)),
                    mGifDrawable.getFrameDuration());
        }
    }

    /**
     * Static so the Runnable captures no outer instance, only the weak reference passed in.
     */
    private static Runnable frameRunnable(final WeakReference<AnimatedImageSpan> spanRef) {
        return new Runnable() {
            @Override
            public void run() {
                AnimatedImageSpan span = spanRef.get();
                if (span == null) {
                    return;
                }
                span.mGifDrawable.nextFrame();
                span.mHandler.postDelayed(this, span.mGifDrawable.getFrameDuration());
            }
        };
    }

    @Override
    public Drawable getDrawable() {
        return mGifDrawable.getDrawable();
    }
}
