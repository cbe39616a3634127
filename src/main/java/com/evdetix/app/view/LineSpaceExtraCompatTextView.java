/*
 * A subclass that only forwards the three view constructors to its library parent. Layouts and
 * code that use this name therefore get the parent's behaviour unchanged, including inflation
 * through the constructor that takes a context and attributes.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.util.AttributeSet;

/** The older screens' name for com.ixleria.android.kooreader.view.LineSpaceExtraCompatTextView. */
public class LineSpaceExtraCompatTextView extends com.ixleria.android.kooreader.view.LineSpaceExtraCompatTextView {

    public LineSpaceExtraCompatTextView(Context context) {
        super(context);
    }

    public LineSpaceExtraCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineSpaceExtraCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
