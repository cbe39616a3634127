// Stand-in for XPopup (io.github.li-xiaojun:xpopup, not served by Maven Central): a popup at the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() { return Gravity.BOTTOM; }

    @Override
    protected int getContentWidth() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
