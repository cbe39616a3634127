// Stand-in for com.lzy.widget:imagepicker (not served by Maven Central): one picked image (path of a local file).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
