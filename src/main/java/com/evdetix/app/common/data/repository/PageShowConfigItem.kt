/*
 * Suspending wrapper that forwards the nullable value to CommonService.pageShowConfigItem and
 * returns its CommissionShareBean response without inspecting it.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.CommissionShareBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 渠道配置
 */
suspend fun pageShowConfigItem( value: String?): BaseResponse<CommissionShareBean> {
    return doActions(CommonService::class.java).pageShowConfigItem(value)
}
