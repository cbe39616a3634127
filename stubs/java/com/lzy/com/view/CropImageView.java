// Stand-in for the image picker library repackaged as com.lzy.com (not served by Maven Central): the crop frame shapes.
package com.lzy.com.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
