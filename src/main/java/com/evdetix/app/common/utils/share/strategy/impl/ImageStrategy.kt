package com.evdetix.app.common.utils.share.strategy.impl

import android.graphics.Bitmap

import com.evdetix.app.common.utils.share.strategy.ShareStrategy

/**
 * Image share payload. mShareImage is null until a caller sets it.
 */
class ImageStrategy : ShareStrategy {
    var mShareImage: Bitmap? = null
}
