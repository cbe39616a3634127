// Stand-in for the image picker library repackaged as com.lzy.com (not served by Maven Central): one picked image
// (path of a local file, or an address the caller puts in).
package com.lzy.com.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
