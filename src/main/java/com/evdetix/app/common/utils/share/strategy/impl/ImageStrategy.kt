package com.evdetix.app.common.utils.share.strategy.impl

import android.graphics.Bitmap

import com.evdetix.app.common.utils.share.strategy.ShareStrategy

/**
 * Image share payload. mShareImage is null until a caller sets it; like the params' thumb, it is
 * left out when the strategy is serialized.
 */
class ImageStrategy : ShareStrategy {
    @Transient
    var mShareImage: Bitmap? = null
}
