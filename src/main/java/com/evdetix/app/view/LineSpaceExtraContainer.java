/*
 * A subclass that only forwards the code constructor and the layout-inflation constructor to its
 * library parent, adding no behaviour, so layouts can keep using this name.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.util.AttributeSet;

/** The older screens' name for com.ixleria.android.kooreader.view.LineSpaceExtraContainer. */
public class LineSpaceExtraContainer extends com.ixleria.android.kooreader.view.LineSpaceExtraContainer {

    public LineSpaceExtraContainer(Context context) {
        super(context);
    }

    public LineSpaceExtraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
