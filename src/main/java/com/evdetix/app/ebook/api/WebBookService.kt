package com.evdetix.app.ebook.api

import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Reader endpoints. Only the purchase-details call is declared so far (its path is the one the
 * book module uses).
 */
interface WebBookService {

    @GET("/micro-product-server/customer/v1/serial/popInfo")
    suspend fun getSerialPopInfo(@Query("productId") productId: String): BaseResponse<PurchaseDetailsBean>
}
