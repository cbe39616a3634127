package com.evdetix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same tab row as CheersTabLayout (titles with subtitles, selection that follows a ViewPager), used where a second
 * style of the row is laid out.
 */
public class CheersTab2Layout extends CheersTabLayout {

    public CheersTab2Layout(Context context) {
        super(context);
    }

    public CheersTab2Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheersTab2Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
