/*
 * Adds nothing to the library view: each of the three constructors forwards its arguments
 * unchanged, so XML and code can use this package name.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.util.AttributeSet;

/** The older screens' name for com.lanvetix.view.TextEditTextView. */
public class TextEditTextView extends com.lanvetix.view.TextEditTextView {

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
