/*
 * Builds a Glide bitmap transformation from three constructor values and nothing else. transform
 * center-crops the input and paints it through a clamped BitmapShader as a rounded rectangle onto
 * an ARGB_8888 bitmap taken from the pool. When borderWidth is positive it then strokes a border
 * on top. equals, hashCode and updateDiskCacheKey all derive from the same three values, so Glide
 * caches instances with equal values as one transformation.
 */
package com.evdetix.lib_common.utils.image_utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Center-crops the image into a rectangle with rounded corners (radius px) and draws a border of
 * borderWidth px in borderColor along its edge.
 */
public class GlideStrokeTransform extends BitmapTransformation {
    private static final String ID = "com.evdetix.lib_common.utils.image_utils.GlideStrokeTransform";
    private final int borderWidth;
    private final int radius;
    private final int borderColor;

    public GlideStrokeTransform(int borderWidth, int radius, int borderColor) {
        this.borderWidth = borderWidth;
        this.radius = radius;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // bitmap: with borderWidth 4 on a 100x100 result the path runs (2,2)-(98,98) and the
            // stroke covers 0 to 4 from each edge instead of being half clipped.
            float half = borderWidth / 2f;
            rect.inset(half, half);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins ID and the three values with underscores: width 2, radius 8 and colour -1
        // append 2_8_-1, so changing any value gives a different disk cache entry.
        messageDigest.update((ID + borderWidth + "_" + radius + "_" + borderColor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideStrokeTransform && ((GlideStrokeTransform) o).borderWidth == borderWidth
                && ((GlideStrokeTransform) o).radius == radius && ((GlideStrokeTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Hashes the same string as the disk key, so instances that equals accepts always hash
        // alike.
        return (ID + borderWidth + "_" + radius + "_" + borderColor).hashCode();
    }
}
