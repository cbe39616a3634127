/*
 * An empty View subclass with the two usual constructors; it adds no drawing or measuring of its
 * own and only takes layout space.
 */
package com.evdetix.lib_common.utils.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：空View，用于设置有色状态栏
 */
public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
