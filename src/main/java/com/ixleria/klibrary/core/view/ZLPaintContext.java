// Plain stand-in for the missing text-engine class ZLPaintContext: measures text and images for layout.
package com.ixleria.klibrary.core.view;

import com.ixleria.klibrary.core.image.ZLImageData;

import java.util.List;

/**
 * Abstract measuring surface used in layout. Sizes come back as ints through the accessors and the
 * immutable Size pair.
 */
public abstract class ZLPaintContext {
    public enum ScalingType {
        OriginalSize, IntegerCoefficient, FitMaximum
    }

    /**
     * Immutable width and height pair. ZLTextView.getTextAreaSize builds one from the context's
     * own width and height.
     */
    public static final class Size {
        public final int Width;
        public final int Height;

        public Size(int width, int height) {
            Width = width;
            Height = height;
        }
    }

    /**
     * ZLTextView uses this as its text column width and getHeight as its text area height.
     */
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void setFont(List<String> families, int size, boolean bold, boolean italic, boolean underline, boolean strikeThrough);

    public abstract int getStringWidth(char[] string, int offset, int length);

    public abstract int getSpaceWidth();

    public abstract int getStringHeight();

    public abstract int getDescent();

    /**
     * The scaling type passed in comes from ZLTextView.getScalingType, which returns FitMaximum
     * for every image.
     */
    public abstract Size imageSize(ZLImageData image, Size maxSize, ScalingType scaling);
}
