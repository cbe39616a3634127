/*
 * LinearLayout that, on every measure pass, tells a listener whether the soft keyboard has just
 * gone away. It compares the measured height with the bottom of the window's visible frame. The
 * difference from the previous pass is kept in lastDiff, and the listener gets true only when that
 * earlier difference was above 90 px and the frame bottom now reaches the measured height.
 */
package com.evdetix.app.shopping.cart.view.weigets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutThatDetectsSoftKeyboard2 extends LinearLayout {
    public LinearLayoutThatDetectsSoftKeyboard2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Listener {
        void onSoftKeyboardShown(boolean isShowing);
    }

    private Listener listener;
    /**
     * Starts at 0, so the first pass after a listener is set always reports false.
     */
    private int lastDiff = 0;
    private boolean isShow = false;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Requires the context to be a ContextWrapper whose base context is the Activity;
        // otherwise the casts throw ClassCastException.
        Activity activity = (Activity) ((ContextWrapper) getContext()).getBaseContext();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        Point point = new Point();
        if (Build.VERSION.SDK_INT < 17) {
            activity.getWindowManager().getDefaultDisplay().getSize(point);
        } else {
            activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        }
        int screenHeight = point.y;

        // Example: a height of 1800 with the keyboard up and rect.bottom at 1000 gives diff 800;
        // on the next pass rect.bottom is 1800, and since 800 > 90 the listener gets true.
        int diff = (height - rect.bottom);
        if(this.listener != null) {
            // the keyboard was open on the previous pass and the visible frame now reaches the bottom again
            boolean isShow=lastDiff>90 && rect.bottom>=height;
            listener.onSoftKeyboardShown(isShow);
            // Updated only while a listener is set, so detection starts from the first pass after
            // setListener.
            lastDiff = diff;
        }
        // Measurement itself is not changed; the detection is only a side effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
