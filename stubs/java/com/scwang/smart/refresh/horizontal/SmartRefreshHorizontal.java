// Stand-in for SmartRefreshHorizontal (com.scwang.smart:refresh-layout-horizontal, JCenter only, not served by Maven Central):
// the refresh layout of the served kernel, used as is; the library turns it sideways, this keeps its own direction.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
