/*
 * Request option that loads purchase details for one product through WebBookService.
 */
package com.evdetix.app.ebook.data.options

import com.evdetix.app.ebook.api.WebBookService
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class PurchaseDetailsOptions(private val productId: String) : AbsRequestOptions<PurchaseDetailsBean>() {

    /**
     * Builds WebBookService from the given Retrofit instance and calls getSerialPopInfo with the
     * stored product id.
     */
    override suspend fun createService(retrofit: Retrofit): BaseResponse<PurchaseDetailsBean> {
        return retrofit.create(WebBookService::class.java).getSerialPopInfo(productId)
    }
}
