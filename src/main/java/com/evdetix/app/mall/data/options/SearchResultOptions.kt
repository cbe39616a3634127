/*
 * Request options for a paged goods search: the query, type, page number and optional default
 * query are held until createService builds a MallService from the Retrofit and forwards all four
 * in that order.
 */
package com.evdetix.app.mall.data.options

import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.mall.data.MallService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class SearchResultOptions(
    private val query: String,
    private val type: String,
    private val page: Int,//页码
    private val defaultQuery: String?
) : AbsRequestOptions<AllGoodsEntity>() {
    override suspend fun createService(retrofit: Retrofit): BaseResponse<AllGoodsEntity> {
        return retrofit.create(MallService::class.java)
            .getSearchResult(query, type, page, defaultQuery)
    }
}
