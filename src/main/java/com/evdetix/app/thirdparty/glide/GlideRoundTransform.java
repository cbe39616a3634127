/*
 * Glide bitmap transformation that centre-crops to the target size, then rounds the corners using
 * a pixel radius computed once from dp. equals, hashCode and updateDiskCacheKey all depend on the
 * radius. Glide's caches therefore keep separate results for different radii and reuse a result
 * when the radius matches.
 */
package com.evdetix.app.thirdparty.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Glide transformation that centre-crops an image and rounds its corners (radius in dp). */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.evdetix.app.thirdparty.glide.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // dp to pixels, rounded to nearest; for example 5 dp at density 3 gives 15.
        radius = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Crops first, so the corners are rounded on the bitmap at its final size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal whenever their pixel radii match, so Glide treats them as the
        // same transformation.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the ID bytes followed by the radius as four big-endian bytes. Leaving out the
        // radius would let the disk cache return images rounded with a different radius.
        messageDigest.update(ID.getBytes());
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
