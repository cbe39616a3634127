package com.evdetix.app.common.utils.share.strategy.impl

import com.evdetix.app.common.utils.share.strategy.ShareStrategy

/**
 * WeChat mini-program share payload: url is the fallback web page, path and userName name the
 * mini-program page, thumbUrl its cover.
 */
class WXMinStrategy : ShareStrategy {
    var url: String? = null
    var path: String? = null
    var userName: String? = null
    var thumbUrl: String? = null
}
