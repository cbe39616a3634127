package com.evdetix.lib_common.utils;

import android.content.Context;
import android.text.TextPaint;

/**
 * Measures how much text fits a given width at a given text size, for cutting titles and
 * announcements by hand.
 */
public class CalculateTextNumber {

    /** Number of leading characters of text that fit in width pixels at textSize. */
    public static int getContainTextLength(float textSize, int width, String text) {
        if (text == null || width <= 0) return 0;
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return paint.breakText(text, true, width, null);
    }

    /** The text cut to at most maxLines lines of maxWidth pixels, ending with "..." when cut. */
    public static CharSequence getLineMaxNumber(Context context, float textSize, int maxWidth, String text,
                                                int maxLines, String productType) {
        if (text == null) return "";
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        if (paint.measureText(text) <= (float) maxWidth * maxLines) return text;
        float room = (float) maxWidth * maxLines - paint.measureText("...");
        int n = paint.breakText(text, true, Math.max(room, 0f), null);
        return text.substring(0, n) + "...";
    }
}
