// Stand-in for com.lzy.widget:imagepicker (not served by Maven Central): the crop frame shapes (no crop view here).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
