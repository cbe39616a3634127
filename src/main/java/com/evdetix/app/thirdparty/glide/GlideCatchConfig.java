/*
 * Holds the Glide disk cache folder name and its size limit in bytes.
 */
package com.evdetix.app.thirdparty.glide;

public class GlideCatchConfig {
    /**
     * 缓存路径
     */
    public static final String GLIDE_CARCH_DIR = "image_manager_disk_cache";
    /**
     * 缓存大小 单位：b
     */
    public static final int GLIDE_CATCH_SIZE = 150 * 1000 * 1000;

}
