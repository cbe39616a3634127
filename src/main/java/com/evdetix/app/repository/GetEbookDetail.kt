/*
 * Returns the EbookDetailResp for one serial id by delegating to getEbookDetail on the service
 * object that doActions returns.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.ebook.vm.EbookDetailResp
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun getEbookDetail(serialId: String): BaseResponse<EbookDetailResp> {
    return doActions(MainKtService::class.java).getEbookDetail(serialId)
}
