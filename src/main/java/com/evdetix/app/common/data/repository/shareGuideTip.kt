/*
 * Requests a share guide tip for one item through the CommonService that doActions returns.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ShareGuideTip
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * id may be null and is passed on unchanged together with type.
 */
suspend fun shareGuideTip(id: String?, type: Int) : BaseResponse<ShareGuideTip> = doActions(CommonService::class.java).shareGuideTip(id, type)
