/*
 * Suspending wrapper that passes an address id to deleteAddress on the object doActions returns
 * for MainKtService.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 *    Desc :删除地址
 *
 */
suspend fun deleteAddress(id : String): BaseResponse<String> {
    return doActions(MainKtService::class.java).deleteAddress(id)
}
