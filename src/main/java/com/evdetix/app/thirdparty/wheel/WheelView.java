package com.evdetix.app.thirdparty.wheel;

import android.content.Context;
import android.util.AttributeSet;

/** The older screens' name for com.evdetix.lib_common.view.wheel.WheelView. */
public class WheelView extends com.evdetix.lib_common.view.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
