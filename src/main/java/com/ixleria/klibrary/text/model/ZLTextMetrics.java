// Plain stand-in for the missing text-engine class ZLTextMetrics (screen numbers that styles scale by).
package com.ixleria.klibrary.text.model;

public final class ZLTextMetrics {
    public final int DPI;
    public final int FullWidth;
    public final int FullHeight;
    public final int FontSize;

    public ZLTextMetrics(int dpi, int fullWidth, int fullHeight, int fontSize) {
        DPI = dpi;
        FullWidth = fullWidth;
        FullHeight = fullHeight;
        FontSize = fontSize;
    }
}
