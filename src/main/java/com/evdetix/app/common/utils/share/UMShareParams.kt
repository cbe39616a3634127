/*
 * Serializable set of share inputs read by UMShareManager. By default it describes a WeChat-friend
 * URL share with an empty title.
 */
package com.evdetix.app.common.utils.share

import android.graphics.Bitmap

import com.evdetix.app.common.utils.share.strategy.ShareStrategy
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy

import java.io.Serializable

class UMShareParams : Serializable{
    var platform: String = "weixin"
    var title: String = ""
    /**
     * The bitmap is excluded from serialization, so after deserialization it is null and thumbUrl
     * decides the thumbnail.
     */
    @Transient
    var thumb: Bitmap? = null
    var thumbUrl: String? = ""
    var description: String = ""
    var strategy: ShareStrategy = UrlStrategy()
    var shareBuriedPoint:ShareBuriedPoint? = null
}
