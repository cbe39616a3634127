/*
 * Works like the balance options but calls getPointDetailList; only page is passed, so the page
 * size stays at the default of 10.
 */
package com.evdetix.mine.account.detail.data.options

import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import com.evdetix.mine.account.detail.data.AccountDetailService
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity

import retrofit2.Retrofit

class AccountDetailPointOptions(private val page: Int) : AbsRequestOptions<AccountDetailEntity>() {
    override suspend fun createService(retrofit: Retrofit) = retrofit.create(AccountDetailService::class.java).getPointDetailList(page)
}
