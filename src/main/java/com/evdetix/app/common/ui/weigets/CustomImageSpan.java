/*
 * Sets the drawable's size once in the constructor. draw then shifts the drawable so its centre
 * sits on the centre of the text's ascent-to-descent band instead of on the baseline.
 */
package com.evdetix.app.common.ui.weigets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 指定宽高、与文字垂直居中的图片 span。
 */
public class CustomImageSpan extends ImageSpan {

    public CustomImageSpan(Drawable drawable, int width, int height) {
        super(drawable);
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // ascent is negative, so (descent + ascent) / 2 is the text centre relative to the
        // baseline y. With ascent -30, descent 8 and an image 20 tall, transY = y - 11 - 10 = y -
        // 21.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
