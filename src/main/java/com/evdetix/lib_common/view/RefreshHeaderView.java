package com.evdetix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Pull-to-refresh header: the classic header, with its text and arrow in the given color.
 */
public class RefreshHeaderView extends ClassicsHeader {

    public RefreshHeaderView(Context context) {
        super(context);
    }

    public RefreshHeaderView(Context context, int color) {
        super(context);
        setAccentColor(color);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
