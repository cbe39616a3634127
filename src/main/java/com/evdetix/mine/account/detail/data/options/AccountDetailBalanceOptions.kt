/*
 * Fetches one page of balance history through AccountDetailService for AbsRequestOptions to run.
 */
package com.evdetix.mine.account.detail.data.options

import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import com.evdetix.mine.account.detail.data.AccountDetailService
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity

import retrofit2.Retrofit

class AccountDetailBalanceOptions(private val page: Int) : AbsRequestOptions<AccountDetailEntity>() {
    /**
     * Only page is passed, so size stays at the interface default of 10.
     */
    override suspend fun createService(retrofit: Retrofit) = retrofit.create(AccountDetailService::class.java).getBalanceDetailList(page)
}
