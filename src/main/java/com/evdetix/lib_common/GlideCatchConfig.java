/*
 * Names an image cache directory and a cache size of 150 * 1,000,000 = 150,000,000.
 */
package com.evdetix.lib_common;

public interface GlideCatchConfig {
   String GLIDE_CARCH_DIR="image_catch";
   int GLIDE_CATCH_SIZE=150*1000000;
}
