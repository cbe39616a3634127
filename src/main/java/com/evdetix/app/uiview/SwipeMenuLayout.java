/*
 * Keeps this package name for the cart package's layout and adds resetStatus; all three
 * constructors pass their arguments straight through.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.util.AttributeSet;

/** The older screens' name for com.evdetix.app.shopping.cart.view.weigets.SwipeMenuLayout. */
public class SwipeMenuLayout extends com.evdetix.app.shopping.cart.view.weigets.SwipeMenuLayout {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Closes the open menu. */
    public void resetStatus() {
        // Only delegates to the parent's smoothClose; the closing behaviour lives there.
        smoothClose();
    }
}
