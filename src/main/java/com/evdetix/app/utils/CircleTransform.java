/*
 * Crops each loaded bitmap to a circle at the requested size using Glide's circleCrop. All
 * instances compare equal and share one cache key, so Glide can reuse a cached result whichever
 * instance asks for it.
 */
package com.evdetix.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Glide transformation that crops an image to a circle. */
public class CircleTransform extends BitmapTransformation {

    /**
     * The class name as bytes, fed into the disk cache key so cached circular images are found
     * again.
     */
    private static final byte[] ID = "com.evdetix.app.utils.CircleTransform".getBytes();

    public CircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return CircleTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
