/*
 * Carries a post's share data: the bottom share text and picture, two link fields, product share
 * info, a poster list and product details. All of these are nullable and mutable. The derived
 * shareJumpTo picks one of the two link fields based on the product type.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_common.manager.ProductManager
import java.util.ArrayList

/**
 * shareJumpTo is recomputed on every read, so it follows later changes to shareProductContent,
 * jumpTo or jumpToPic.
 */
data class PostListEntity(
                var bottomShareContent: String? = "",
                var bottomShareContentPic: String? = "",
                var jumpTo: String? = "",
                var jumpToPic: String? = "",
                var productShareInfo: SerialDetailResp.ProductShareInfo? = null,
                var sharePosterInfoList: ArrayList<SharePosterInfo>? = null,
                var shareProductContent: SerialDetailResp? = null) {
    // 产品类型需要显示小程序二维码时用 jumpToPic，否则用 jumpTo
    val shareJumpTo: String? get() =
            if (ProductManager.isShowMiniProgramQrCode(shareProductContent?.productType)) jumpToPic else jumpTo
}
