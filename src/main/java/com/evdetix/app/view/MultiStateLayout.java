package com.evdetix.app.view;

import android.content.Context;
import android.util.AttributeSet;

/** The older screens' name for com.evdetix.lib_common.view.MultiStateLayout. */
public class MultiStateLayout extends com.evdetix.lib_common.view.MultiStateLayout {

    public MultiStateLayout(Context context) {
        super(context);
    }

    public MultiStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
