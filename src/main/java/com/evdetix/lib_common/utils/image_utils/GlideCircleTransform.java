/*
 * Glide bitmap transformation that crops the image to a circle. When borderWidth is positive, it
 * also strokes a ring of borderColor just inside the circle's edge. The disk cache key, equals and
 * hashCode all combine the fixed ID with the width and color. Glide therefore treats two instances
 * with the same border as one transformation and keeps the results of different borders apart in
 * its cache.
 */
package com.evdetix.lib_common.utils.image_utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and draws a ring of borderWidth px in borderColor around it.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.evdetix.lib_common.utils.image_utils.GlideCircleTransform";
    private final int borderWidth;
    private final int borderColor;

    public GlideCircleTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth > 0) {
            Canvas canvas = new Canvas(result);
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            float r = Math.min(result.getWidth(), result.getHeight()) / 2f;
            // A stroke is centred on its path, so the radius is reduced by half the width to keep
            // the ring inside the bitmap: a 100x100 image with width 4 draws radius 48, covering
            // 46 to 50.
            canvas.drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, r - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).borderWidth == borderWidth
                && ((GlideCircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return (ID + borderWidth + "_" + borderColor).hashCode();
    }
}
