/*
 * Suspending wrapper that passes the nullable value to CommonService.getSerialPopInfo and returns
 * its PurchaseDetailsBean response unchanged.
 */
package com.evdetix.app.common.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/*
* 获取书籍/连载购买弹框信息
*/
suspend fun getSerialPopInfo(value: String?): BaseResponse<PurchaseDetailsBean> {
    return doActions(CommonService::class.java).getSerialPopInfo(value)
}
