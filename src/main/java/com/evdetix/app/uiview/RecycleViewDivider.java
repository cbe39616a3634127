/*
 * Adds nothing of its own; orientation, divider height and colour go straight to the library
 * constructor.
 */
package com.evdetix.app.uiview;

import android.content.Context;

/** The older screens' name for lib_common's RecycleViewDivider. */
public class RecycleViewDivider extends com.evdetix.lib_common.view.RecycleViewDivider {

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, dividerHeight, dividerColor);
    }
}
