/*
 * Wraps a picked image item with an upload flag and exposes its path.
 */
package com.evdetix.app.common.data.gen

import com.lzy.com.bean.ImageItem

data class ImageSelectorData(val img: ImageItem) {

    var isUploadImage = false

    fun getPath(): String {
        return img.path
    }
}
