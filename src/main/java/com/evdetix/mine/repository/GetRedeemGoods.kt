/*
 * Requests redeemable goods for a code ID through the service's getRedeemGoodList call and returns
 * that response as is.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.exchange.list.ExchangeGoodsResp

suspend fun getRedeemGoods(codeId: String): BaseResponse<ExchangeGoodsResp> =
    doActions(MineKtService::class.java).getRedeemGoodList(codeId)
