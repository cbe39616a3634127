/*
 * Declares Retrofit endpoints for two paged account histories, each returning an
 * AccountDetailEntity inside a BaseResponse.
 */
package com.evdetix.mine.account.detail.data

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity

import retrofit2.http.GET
import retrofit2.http.Query

interface AccountDetailService {
    /**
     * Size defaults to 10, so callers passing only page get ten rows.
     */
    @GET("/micro-user-server/customer/v1/user/cashDetail")
    suspend fun getBalanceDetailList(@Query("page") page: Int, @Query("size") size: Int = 10): BaseResponse<AccountDetailEntity>

    @GET("/micro-user-server/customer/v1/user/balanceDetail")
    suspend fun getPointDetailList(@Query("page") page: Int, @Query("size") size: Int = 10): BaseResponse<AccountDetailEntity>
}
