/*
 * Adapts the picker's ImageLoader interface to Glide. Each path is loaded at the requested size
 * and centre-cropped into the view.
 */
package com.evdetix.lib_common.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.com.loader.ImageLoader;

/**
 * The image picker's loader: draws picked image files with Glide.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // override decodes at width x height instead of the view's measured size.
        Glide.with(activity).load(path).override(width, height).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
