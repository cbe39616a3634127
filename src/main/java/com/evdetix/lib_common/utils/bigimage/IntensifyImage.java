package com.evdetix.lib_common.utils.bigimage;

/**
 * A view that shows one large image.
 */
public interface IntensifyImage {

    enum ScaleType {
        /** Original size. */
        NONE,
        /** Whole image inside the view. */
        FIT_CENTER,
        /** Fit to the view width; taller images are cropped to the top. */
        FIT_AUTO
    }

    void setScaleType(ScaleType scaleType);
}
