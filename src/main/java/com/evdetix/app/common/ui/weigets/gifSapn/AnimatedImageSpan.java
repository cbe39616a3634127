package com.evdetix.app.common.ui.weigets.gifSapn;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.style.DynamicDrawableSpan;

/**
 * 文字中的 GIF：按帧时长切到下一帧，由 AnimatedGifDrawable 的监听刷新所在的视图。
 */
public class AnimatedImageSpan extends DynamicDrawableSpan {

    private final AnimatedGifDrawable mGifDrawable;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AnimatedImageSpan(AnimatedGifDrawable gifDrawable) {
        mGifDrawable = gifDrawable;
        if (gifDrawable.getNumberOfFrames() > 1) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mGifDrawable.nextFrame();
                    mHandler.postDelayed(this, mGifDrawable.getFrameDuration());
                }
            }, mGifDrawable.getFrameDuration());
        }
    }

    @Override
    public Drawable getDrawable() {
        return mGifDrawable.getDrawable();
    }
}
