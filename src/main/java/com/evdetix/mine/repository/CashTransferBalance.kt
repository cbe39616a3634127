/*
 * Forwards an OkHttp RequestBody, which may be null, unchanged to MineKtService's
 * cashTransferBalance, so the caller must build and encode the body.
 */
package com.evdetix.mine.repository

import com.evdetix.lib_common.bean.BaseBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import okhttp3.RequestBody

suspend fun cashTransferBalance(body: RequestBody?): BaseResponse<BaseBean> =
    doActions(MineKtService::class.java).cashTransferBalance(body)
