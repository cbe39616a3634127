package com.evdetix.app.common.utils.share.strategy.impl

import com.evdetix.app.common.utils.share.strategy.ShareStrategy

/**
 * Web link share payload: url is shared as a web page; shareTitleUrl, when set, is the link copied
 * instead of url.
 */
class UrlStrategy : ShareStrategy {
    var url: String? = null
    var shareTitleUrl: String? = null
}
