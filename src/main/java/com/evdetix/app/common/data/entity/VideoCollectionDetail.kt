package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.SimpleProduct

import java.io.Serializable

/**
 * @Describe 视频合集详情
 */
data class VideoCollectionDetail(
    var id: String? = null,
    var desc: String? = null,
    var jumpTo: String? = null,
    var name: String? = null,//标题
    var subTitle: String? = null,//副标题
    var lyrics: String? = null,
    var picCross: String? = null,//封面
    var picVertical: String? = null,
    var type: String? = null,
    var isNoonWatch: Boolean? = false,
    var recommendProductList: List<SimpleProduct>? = null,
    var recommendVideoList: List<SimpleProduct>? = null,
    var videos: List<EpisodeResp>? = null
) : Serializable
