/*
 * Adds BOTTOM_SPACING to the descent and bottom of every line that ends in a newline, unless that
 * line ends where this span ends. So a gap appears between paragraphs but not after the final one
 * inside the span.
 */
package com.evdetix.lib_common.view;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public class PosterSpacingSpan implements LineHeightSpan {
    //默认高度为25
    private int BOTTOM_SPACING = 25;

    public PosterSpacingSpan() {
    }


    public PosterSpacingSpan(int BOTTOM_SPACING) {
        this.BOTTOM_SPACING = BOTTOM_SPACING;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int thisend = ((Spanned) text).getSpanEnd(this);//获得行间距的结束index
        // Raising both descent and bottom puts the extra space under the line's text rather than
        // above it.
        boolean isEnter = String.valueOf(text.charAt(end - 1)).equals("\n");
        if (end != thisend && isEnter) {
            fm.descent += BOTTOM_SPACING;
            fm.bottom += BOTTOM_SPACING;
        }
    }

}
