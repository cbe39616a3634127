/*
 * Data bean whose string fields all default to null, except salesMethods ("0") and
 * vipPrdouctFreeJumpTo (empty). Flag fields like snatch, isCollect and subType are kept as raw
 * string codes, and the three helper methods turn them into booleans by comparing with "1".
 */
package com.evdetix.app.bean

import com.evdetix.lib_common.bean.BaseBean

/**
 *   音频实体类
 */
data class ReadMaterialNewBean(
    val duration: String? = null,
    val episodeId: String? = null,
    val homeworkRes: HomeworkRes? = null,
    val lyrics: String? = null,
    val mp3: String? = null,
    val name: String? = null,
    val pic: String? = null,
    val productType: String? = null,
    val subType: String? = null,
    val isCollect: String? = null,
    val serial: Serial? = null,
    val serialId: String? = null,
    val shareDesc: String? = null,
    val sharePic: String? = null,
    val shareTitle: String? = null,
    val shareUrl: String? = null,
    val snatch:String? = null,
    val snatchShareDesc: String? = null,
    val snatchSharePic: String? = null,
    val snatchShareTitle: String? = null,
    val snatchShareUrl: String? = null,
    val snatchShareAlert: String? = null,
    val shareTitleUrl: String? = null,  //分享标题链接
    val episodePageInfoResList: List<EpisodePageBean>? = null,
    val salesMethods: String="0",
    val vipPrdouctFreeJumpTo: String="",

    ) : BaseBean() {
    /**是否是抢购内容*/
    fun isSnatch():Boolean{
        // Only the exact string "1" counts as true; null, "0" or any other value gives false.
        return snatch == "1"
    }
    /**是否收藏*/
    fun isCollected():Boolean{
        // Same check on isCollect, so a missing field reads as not collected.
        return isCollect == "1"
    }
    /**是否是视频*/
    fun isVideo():Boolean{
        // A subType of "1" marks video; null or any other code returns false.
        return subType == "1"
    }
}
