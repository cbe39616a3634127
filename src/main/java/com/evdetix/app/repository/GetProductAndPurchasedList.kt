/*
 * Runs a product search through the main service's getProductList endpoint and returns the
 * matching products.
 */
package com.evdetix.app.repository

import com.evdetix.app.MainKtService
import com.evdetix.app.search.bean.ProductBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * 获取 查询的 产品列表
 */
internal suspend fun getProductAndPurchasedList(
    searchText: String,
    type: String,
    keywordType: String,
    target: String
): BaseResponse<List<ProductBean>> {
    // The arguments are positional, so searchText, type, keywordType and target must keep this
    // order to reach the right service parameters.
    return doActions(MainKtService::class.java).getProductList(
        searchText,
        type,
        keywordType,
        target
    )
}
