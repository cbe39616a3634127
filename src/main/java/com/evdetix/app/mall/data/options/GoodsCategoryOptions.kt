/*
 * Request options for the goods category call: createService builds a MallService from the given
 * Retrofit and passes the type, which may be null, straight through.
 */
package com.evdetix.app.mall.data.options

import com.evdetix.app.mall.data.MallService
import com.evdetix.app.mall.data.entity.GoodsTabEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class GoodsCategoryOptions(private val type: String?) : AbsRequestOptions<GoodsTabEntity>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<GoodsTabEntity> {
        return retrofit.create(MallService::class.java).getGoodsCategory(type)
    }
}
