/*
 * Animates a single target view between the rectangle recorded in mInfo and the view's own
 * laid-out place. Callers configure it through chained setters. convertView(target) must come
 * before either start call, since animate reads mTarget. Scale and translation on both axes run
 * together, each blended between the value that matches the original rectangle and the identity
 * value.
 */
package com.evdetix.app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Shared-element animation for devices without activity transitions: the target view grows from
 * the recorded original position (enter) or shrinks back to it (exit).
 */
public class ShareAnimationHelper {

    private final ShareAnimationInfo mInfo;
    private final Activity mActivity;
    private final View mRootView;
    private View mTarget;
    private long mDuration = 300;
    private TimeInterpolator mInterpolator;
    private Animator.AnimatorListener mListener;

    public ShareAnimationHelper(ShareAnimationInfo info, Activity activity, View rootView) {
        mInfo = info;
        mActivity = activity;
        mRootView = rootView;
    }

    public ShareAnimationHelper convertView(View target) {
        mTarget = target;
        return this;
    }

    public ShareAnimationHelper setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public ShareAnimationHelper setInterpolator(TimeInterpolator interpolator) {
        mInterpolator = interpolator;
        return this;
    }

    public ShareAnimationHelper setBgColor(int colorRes) {
        mRootView.setBackgroundColor(ContextCompat.getColor(mActivity, colorRes));
        return this;
    }

    public ShareAnimationHelper setAnimatorListener(Animator.AnimatorListener listener) {
        mListener = listener;
        return this;
    }

    /** enter true grows the view out of the original position, false shrinks it back there. */
    public void startEnterAnimator(final boolean enter) {
        // Posted so the view is laid out and has a size; run straight away before layout, a zero
        // width would skip the animation.
        mTarget.post(new Runnable() {
            @Override
            public void run() {
                animate(enter);
            }
        });
    }

    /**
     * Runs at once, unlike the enter variant, so the target must already have a size.
     */
    public void startExitAnimator() {
        animate(false);
    }

    private void animate(boolean enter) {
        // Without info or a measured size there is nothing to scale from; the listener still gets
        // onAnimationEnd, with a null animator, so whatever waits for the end goes on.
        if (mInfo == null || mTarget.getWidth() == 0 || mTarget.getHeight() == 0) {
            if (mListener != null) {
                mListener.onAnimationEnd(null);
            }
            return;
        }
        int[] location = new int[2];
        mTarget.getLocationOnScreen(location);
        // Scale that makes the view as large as the original: a 200 px original over a 1000 px
        // wide view gives 0.2.
        float scaleX = (float) mInfo.width / mTarget.getWidth();
        float scaleY = (float) mInfo.height / mTarget.getHeight();
        // Offset between the two centres, since scaling is about the view's centre by default:
        // original left 100, width 200 gives centre 200; view at 0, width 1000 gives centre 500;
        // dx = -300.
        float dx = mInfo.left + mInfo.width / 2f - (location[0] + mTarget.getWidth() / 2f);
        float dy = mInfo.top + mInfo.height / 2f - (location[1] + mTarget.getHeight() / 2f);
        // Fraction 0 means "over the original", 1 means "in its own place"; enter runs 0 to 1,
        // exit runs 1 to 0.
        float from = enter ? 0 : 1;
        float to = enter ? 1 : 0;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mTarget, View.SCALE_X, lerp(scaleX, 1, from), lerp(scaleX, 1, to)),
                ObjectAnimator.ofFloat(mTarget, View.SCALE_Y, lerp(scaleY, 1, from), lerp(scaleY, 1, to)),
                ObjectAnimator.ofFloat(mTarget, View.TRANSLATION_X, lerp(dx, 0, from), lerp(dx, 0, to)),
                ObjectAnimator.ofFloat(mTarget, View.TRANSLATION_Y, lerp(dy, 0, from), lerp(dy, 0, to)));
        set.setDuration(mDuration);
        if (mInterpolator != null) {
            set.setInterpolator(mInterpolator);
        }
        if (mListener != null) {
            set.addListener(mListener);
        }
        set.start();
    }

    private static float lerp(float start, float end, float fraction) {
        // Linear blend: fraction 0 gives start and 1 gives end; for example, lerp(0.2, 1, 0.5) =
        // 0.6.
        return start + (end - start) * fraction;
    }
}
