// Stand-in for XPopup (io.github.li-xiaojun:xpopup, not served by Maven Central): a popup at the top of the screen, moved down by the builder's offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    @Override
    protected void onCreate() {
        setPadding(0, popupInfo.offsetY, 0, 0);
    }
}
