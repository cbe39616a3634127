// Plain stand-in for the missing text-engine class ZLAndroidPaintContext: measures with an android Paint.
package com.ixleria.klibrary.ui.android.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixleria.klibrary.core.image.ZLImageData;
import com.ixleria.klibrary.core.view.ZLPaintContext;

import java.util.List;

public final class ZLAndroidPaintContext extends ZLPaintContext {
    /**
     * Holds the full screen size and the drawing area's size with its left and top margins;
     * getWidth and getHeight read only the area size.
     */
    public static final class Geometry {
        public final Size ScreenSize;
        public final Size AreaSize;
        public final int LeftMargin;
        public final int TopMargin;

        public Geometry(int screenWidth, int screenHeight, int width, int height, int leftMargin, int topMargin) {
            ScreenSize = new Size(screenWidth, screenHeight);
            AreaSize = new Size(width, height);
            LeftMargin = leftMargin;
            TopMargin = topMargin;
        }
    }

    private final Canvas myCanvas;
    private final Geometry myGeometry;
    private final int myScrollbarWidth;
    private final Paint myTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * systemInfo and wallpaper are accepted but not kept; the text paint has anti-aliasing and the
     * default typeface until setFont is called.
     */
    public ZLAndroidPaintContext(Object systemInfo, Canvas canvas, Geometry geometry, int scrollbarWidth, Object wallpaper) {
        myCanvas = canvas;
        myGeometry = geometry;
        myScrollbarWidth = scrollbarWidth;
    }

    @Override
    public int getWidth() {
        // The scrollbar width is taken off the area width, so an area 720 wide with a 6-pixel
        // scrollbar reports 714.
        return myGeometry.AreaSize.Width - myScrollbarWidth;
    }

    @Override
    public int getHeight() {
        return myGeometry.AreaSize.Height;
    }

    @Override
    public void setFont(List<String> families, int size, boolean bold, boolean italic, boolean underline, boolean strikeThrough) {
        // The bold and italic flags are OR-ed, so setting both gives BOLD_ITALIC; only the first
        // family is used, and a null or empty list passes null to Typeface.create, which picks the
        // default family.
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        String family = families == null || families.isEmpty() ? null : families.get(0);
        myTextPaint.setTypeface(Typeface.create(family, style));
        myTextPaint.setTextSize(size);
        myTextPaint.setUnderlineText(underline);
        myTextPaint.setStrikeThruText(strikeThrough);
    }

    @Override
    public int getStringWidth(char[] string, int offset, int length) {
        // Adding 0.5 before truncating rounds a non-negative width to the nearest pixel: 12.4
        // gives 12 and 12.5 gives 13.
        return (int) (myTextPaint.measureText(string, offset, length) + 0.5f);
    }

    @Override
    public int getSpaceWidth() {
        return (int) (myTextPaint.measureText(" ") + 0.5f);
    }

    @Override
    public int getStringHeight() {
        // The line height here is the font size itself, rounded, and not the ascent plus descent.
        return (int) (myTextPaint.getTextSize() + 0.5f);
    }

    @Override
    public int getDescent() {
        return (int) (myTextPaint.descent() + 0.5f);
    }

    @Override
    public Size imageSize(ZLImageData image, Size maxSize, ScalingType scaling) {
        return null;
    }
}
