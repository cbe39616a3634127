/*
 * transform builds one output bitmap per request. radii() turns the configured corners into the
 * eight-value form Path expects. key() feeds both hashCode and the disk cache digest, so Glide
 * treats two instances as the same cached result only when all their settings print alike.
 */
package com.evdetix.lib_base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * One Glide transformation doing, in order: centre crop, blur, rounded corners (one radius or a
 * per-corner array) and a border.
 * blurScale > 0 blurs: the image is first shrunk by that factor (e.g. 0.5 halves it), then blurred
 * with blurRadius. roundArray holds 4 radii (top-left, top-right, bottom-right, bottom-left) or the
 * 8 values of Path.addRoundRect; it wins over roundRadius.
 */
public class SuperGlideTransformation extends BitmapTransformation {
    /**
     * Leads key(), which ties disk cache entries to this class name.
     */
    private static final String ID = "com.evdetix.lib_base.utils.SuperGlideTransformation";

    private final boolean isCenterCrop;
    private final float blurScale;
    private final float blurRadius;
    private final int roundRadius;
    private final int borderColor;
    private final int borderSize;
    private final float[] roundArray;

    public SuperGlideTransformation(boolean isCenterCrop, float blurScale, float blurRadius, int roundRadius,
                                    int borderColor, int borderSize, float[] roundArray) {
        this.isCenterCrop = isCenterCrop;
        this.blurScale = blurScale;
        this.blurRadius = blurRadius;
        this.roundRadius = roundRadius;
        this.borderColor = borderColor;
        this.borderSize = borderSize;
        this.roundArray = roundArray;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without centre crop the source bitmap passes on as is, at its own size rather than
        // outWidth by outHeight.
        Bitmap bitmap = isCenterCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        if (blurScale > 0) {
            // The scaled size is truncated and kept at 1 or more; for example, a 300 by 200 image
            // with blurScale 0.5 becomes 150 by 100, and blurScale 0.001 gives 1 by 1 rather than
            // 0.
            int w = Math.max(1, (int) (bitmap.getWidth() * blurScale));
            int h = Math.max(1, (int) (bitmap.getHeight() * blurScale));
            Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
            // The blur radius is truncated to an int of at least 1, and everything after this
            // works at the reduced size.
            bitmap = FastBlur.blur(small, Math.max(1, (int) blurRadius), true);
        }
        float[] radii = radii();
        // With no corners and no border the bitmap returns here, skipping the extra pooled bitmap
        // and the drawing.
        if (radii == null && borderSize <= 0) return bitmap;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output comes from Glide's pool at the current size, which after blurring is the
        // shrunk size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Path path = new Path();
        RectF rect = new RectF(0, 0, width, height);
        if (radii != null) {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source at matching coordinates under the path, since output and
        // source share width and height.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
        if (borderSize > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(borderColor);
            // A stroke is centred on the path, so half of it falls outside. Doubling the width and
            // clipping to the path leaves an inner band of borderSize pixels; for example, 3 gives
            // a 6-pixel stroke clipped to 3.
            border.setStrokeWidth(borderSize * 2f);
            // save and restore keep the clip from affecting anything drawn later on this canvas.
            canvas.save();
            canvas.clipPath(path);
            canvas.drawPath(path, border);
            canvas.restore();
        }
        return result;
    }

    private float[] radii() {
        // Eight values go to Path unchanged. Four values are each doubled into an x and y pair, so
        // {10, 0, 0, 10} becomes {10,10,0,0,0,0,10,10}, rounding only the top-left and bottom-left
        // corners.
        if (roundArray != null && roundArray.length == 8) return roundArray;
        if (roundArray != null && roundArray.length == 4) {
            float[] r = new float[8];
            for (int i = 0; i < 4; i++) {
                r[2 * i] = roundArray[i];
                r[2 * i + 1] = roundArray[i];
            }
            return r;
        }
        // Null or any other array length falls back to roundRadius; zero or less means no
        // rounding, and null is returned.
        if (roundRadius > 0) {
            float[] r = new float[8];
            Arrays.fill(r, roundRadius);
            return r;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SuperGlideTransformation)) return false;
        SuperGlideTransformation other = (SuperGlideTransformation) o;
        // Compares every field, the array by content, covering the same values that key() joins.
        return isCenterCrop == other.isCenterCrop && blurScale == other.blurScale && blurRadius == other.blurRadius
                && roundRadius == other.roundRadius && borderColor == other.borderColor
                && borderSize == other.borderSize && Arrays.equals(roundArray, other.roundArray);
    }

    @Override
    public int hashCode() {
        // Hashes the same string used for the cache key, so equal settings hash alike.
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    private String key() {
        // Values are joined with no separators; for example, centre crop, no blur, radius 8,
        // colour 0, no border and no array give the ID followed by true0.00.0800null.
        return ID + isCenterCrop + blurScale + blurRadius + roundRadius + borderColor + borderSize
                + Arrays.toString(roundArray);
    }
}
