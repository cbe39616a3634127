/*
 * A link movement method whose touch handling drops drag events unless the shared canScroll flag
 * is true. Returning true for a move consumes it without the parent scrolling the text, while taps
 * still reach link handling. One instance is created lazily and reused.
 */
package com.evdetix.lib_common.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static volatile OverLinkMovementMethod sInstance;
    /**
     * Static, so it applies to every widget using this method; it defaults to false.
     */
    private static boolean canScroll;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!canScroll) {
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }
}
