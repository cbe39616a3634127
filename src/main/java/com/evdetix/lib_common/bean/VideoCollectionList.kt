/*
 * Carries a video episode list with string paging flags, which the helpers read as booleans.
 */
package com.evdetix.lib_common.bean

import java.io.Serializable

/**
 * 配套视频相关信息
 */
data class VideoCollectionList(
        var compilationsId: String? = null,
        var episodeId: String? = null,
        var hasNext: String? = null,
        var hasPrevious: String? = null,
        var total: String? = null,
        var bookClubVip: String? = null,
        var videos: List<EpisodeResp>? = null) : Serializable
{
    fun isHasPrevious(): Boolean {
        // Only the exact string "1" counts as true; null or any other value gives false.
        return "1" == hasPrevious
    }

    fun isHasNext(): Boolean {
        return "1" == hasNext
    }
}
