/*
 * Adds space below each line in the span that ends in a newline, except the span's final line. By
 * default the gap is half the line's top-to-bottom height, and the second constructor sets a fixed
 * pixel gap instead.
 */
package com.evdetix.app.common.ui.weigets;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public class IdeaParagraphSpacingSpan implements LineHeightSpan {

    private int BOTTOM_SPACING = 25;
    private boolean customSpacing = false;

    public  IdeaParagraphSpacingSpan(){}

    public IdeaParagraphSpacingSpan(int space){
       BOTTOM_SPACING = space;
       customSpacing = true;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int spanEnd = ((Spanned) text).getSpanEnd(this);
        int middle = Math.abs(fm.top-fm.bottom);
        String lineText = String.valueOf(text.charAt(end-1));

        // span未结束，当文本最后是换行时，调整行高
        if (end != spanEnd && "\n".equals(lineText)) {
            // With fm.top -30 and fm.bottom 8, middle is 38 and the default gap is 19.
            int spacing = customSpacing ? BOTTOM_SPACING : middle/2;
            fm.descent+=spacing;
            fm.bottom+=spacing;
        }
    }
}
