package com.evdetix.app.utils;

import android.graphics.Paint;
import android.widget.TextView;

/** Breaks a TextView's text into lines by hand, filling each line to the view's width. */
public class TextJustification {

    /** The view's text with a line break wherever the next character would overflow; "" before layout. */
    public static String autoSplitText(TextView tv) {
        String rawText = tv.getText().toString();
        Paint paint = tv.getPaint();
        float width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        if (width <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String line : rawText.replaceAll("\r", "").split("\n")) {
            if (paint.measureText(line) <= width) {
                sb.append(line);
            } else {
                float lineWidth = 0;
                for (int i = 0; i < line.length(); i++) {
                    char c = line.charAt(i);
                    lineWidth += paint.measureText(String.valueOf(c));
                    if (lineWidth <= width) {
                        sb.append(c);
                    } else {
                        sb.append("\n");
                        lineWidth = paint.measureText(String.valueOf(c));
                        sb.append(c);
                    }
                }
            }
            sb.append("\n");
        }
        if (!rawText.endsWith("\n") && sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
