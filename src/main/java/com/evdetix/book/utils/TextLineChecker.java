/*
 * Predicts whether a string would take more than a given number of lines in a TextView by laying
 * it out off-screen with a StaticLayout. The layout uses the view's paint, line spacing and font
 * padding setting. The width is the view's width minus its horizontal padding, and a screen-based
 * fallback is used when that is zero or less.
 */
package com.evdetix.book.utils;

import android.content.res.Resources;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public class TextLineChecker {

    /**
     * 检测文本是否超过指定行数
     * @param text 要检测的文本
     * @param textView 用于获取样式（尤其是 Padding 和 LineSpacing）的 TextView
     * @param maxLines 最大行数
     * @return true 表示超过最大行数，false 表示未超过
     */
    public static boolean isTextExceedMaxLines(String text, TextView textView, int maxLines) {
        TextPaint paint = textView.getPaint();

        // 获取 TextView 可用宽度 (实际宽度 - 内边距)
        int availableWidth = textView.getWidth()
                - textView.getPaddingLeft()
                - textView.getPaddingRight();

        // 如果 available width 为0 (可能还未 layout)，使用屏幕宽度作为备用
        if (availableWidth <= 0) {
            // The fallback is the screen width minus 32dp. For example, 1080px at density 3 gives
            // 1080 - 96 = 984px. It ignores the view's own padding, so the line count is only an
            // estimate.
            availableWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                    - dpToPx(32);
        }

        StaticLayout staticLayout;
        // text must not be null, because text.length() is called here. The Builder takes spacing
        // as (extra, multiplier), while the older constructor takes (multiplier, extra), so the
        // two branches list the arguments in different orders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23+ 推荐使用 Builder 方式
            staticLayout = StaticLayout.Builder.obtain(
                            text, 0, text.length(),
                            paint, availableWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(textView.getIncludeFontPadding())
                    .build();
        } else {
            // 旧版本兼容方式
            staticLayout = new StaticLayout(
                    text,
                    paint,
                    availableWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    textView.getLineSpacingMultiplier(),
                    textView.getLineSpacingExtra(),
                    textView.getIncludeFontPadding()
            );
        }

        // 获取实际行数并比较
        int actualLines = staticLayout.getLineCount();
        // The comparison is strict: text that fills exactly maxLines lines counts as fitting.
        return actualLines > maxLines;
    }

    /**
     * 默认检测最大5行
     */
    public static boolean isTextExceedMaxLines(String text, TextView textView) {
        return isTextExceedMaxLines(text, textView, 5);
    }

    private static int dpToPx(int dp) {
        // The result is truncated. For example, 32dp at density 2.75 is 88.0 and becomes 88.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
