/*
 * Fetches the poster list for a product through doActions and CommonService.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.PostListEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * productId and productType go to sharePosterList in that order, and both must be non-null.
 */
suspend fun sharePosterList(productId: String, productType: String) : BaseResponse<PostListEntity> = doActions(CommonService::class.java).sharePosterList(productId, productType)
