/*
 * Episode ids and title; isPlay, declared in the body, stays out of equals, hashCode and copy.
 */
package com.evdetix.book.bean

import com.evdetix.lib_common.bean.BaseBean

data class Episode(
    val episodeId: String?, val serialId: String?,
    val title: String?
) : BaseBean() {
    /**
     * 是否正在播放
     */
    var isPlay :Boolean = false
}
