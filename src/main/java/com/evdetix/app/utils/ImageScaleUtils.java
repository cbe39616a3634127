/*
 * Returns view width divided by bitmap width as a float.
 */
package com.evdetix.app.utils;

public class ImageScaleUtils {
    public static float calculateScale(int bitmapWidth,int viewWidth){
        // Example: a 1080 view over a 540 bitmap gives 2.0.
        float scale = viewWidth * 1f / bitmapWidth;
        return scale;
    }
}
