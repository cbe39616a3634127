package com.evdetix.lib_common.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.com.loader.ImageLoader;

import java.io.File;

/**
 * Draws the image picker's local files with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
