package com.evdetix.app.common.data.entity

/**
 * 文章
 */
data class ArticleEntity(
    val id: String? = "",//主键id
    val name: String? = "",//标题
    val shareType: String? = "",//分享方式
    val type: String? = "",//文章类型
    val picv: String? = "",//缩略图
    val sharePic: String? = "",//分享图url
    val showPic: String? = "",//显示图url
    val typeDesc: String? = "",//文章类型描述
    val articleOrigin: String? = "",//文章来源
    val articleOriginDesc: String? = "",//名称描述
    val peopleNum: String? = "",//阅读人数
    val pict: String? = "",//配图
    val summary: String? = "",//描述
    val jumpTo: String? = "",//H5链接
    val haveProduct: String? = "",
    val collection: String? = "",//收藏
    val topHeadPic: String? = "",
    val electronJumpTo: String? = ""//电子版链接
)
