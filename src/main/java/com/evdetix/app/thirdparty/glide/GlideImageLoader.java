/*
 * Adapts the image picker's loader interface to Glide, loading each path into the view at the
 * width and height the picker asks for.
 */
package com.evdetix.app.thirdparty.glide;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading for the image picker (com.lzy.imagepicker), through Glide. */
public class GlideImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // override asks Glide to size the decoded image to width × height instead of the source's
        // full size.
        Glide.with(activity).load(path).override(width, height).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
