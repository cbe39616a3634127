/*
 * Holds the share-for-gold data: poster list, share texts, sharer info and target course, and
 * derives the link used for WeChat shares, which is recomputed on every read from the course's
 * product type.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.CommonUserInfo
import com.evdetix.lib_common.manager.ProductManager

/**
 * 分享得金币实体
 */
data class GoldenShareEntity(
        val commonUserInfo: CommonUserInfo?,//	分享素材课程信息
        val bottomShareContent: String,//	分享底部内容
        val jumpTo: String,//	落地页地址
        val jumpToPic: String,//微信分享小程序二维码
        val productShareInfo: Any,
        val sharePosterInfoList: List<SharePosterInfo>,//	分享图片
        val shareProductContent: ShareProductContent?,//	跳转课程信息
        val sharingLanguage: String//每日分享文案
) {
    /**
     * One entry per poster; posterColor and type default to empty strings when not passed.
     */
    data class SharePosterInfo(
            val golden: String,
            //	分享logo
            val sharePosterPic: String,
            //	分享背景色
            val posterColor: String? = "",
            //	分享类型
            val type: String = "",
            //	分享用户信息
            val commonUserInfo: CommonUserInfo? = null
    )

    //微信/朋友圈跳转到指定课程地址
    val shareJumpTo: String get() {
        /**
         * A null shareProductContent passes a null product type.
         */
        val isShowMiniProgramQrCode = ProductManager.isShowMiniProgramQrCode(shareProductContent?.productType)
        return if (isShowMiniProgramQrCode) jumpToPic else jumpTo
    }
}
