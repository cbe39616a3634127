/*
 * Redeems a code for a chosen address by passing both ids unchanged to MineKtService's
 * useRedeemCode and returning its untyped response.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService

suspend fun MineKtRepositoryImpl.useRedeemCode(codeId: String, addressId: String): BaseResponse<Any> =
    doActions(MineKtService::class.java).useRedeemCode(codeId, addressId)
