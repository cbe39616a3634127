package com.evdetix.app.thirdparty.glide;

/** The older screens' name for lib_common's image-picker loader. */
public class GlideImageLoader extends com.evdetix.lib_common.utils.GlideImageLoader {
}
