// Stand-in for the image picker library repackaged as com.lzy.com (not served by Maven Central): how the picker draws an
// image file; the app supplies one.
package com.lzy.com.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
