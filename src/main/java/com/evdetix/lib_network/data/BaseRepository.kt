/*
 * Gives repositories a cold Flow around HttpUtils.doHttp: nothing is requested until the Flow is
 * collected, and each collection sends the request again.
 */
package com.evdetix.lib_network.data

import com.evdetix.lib_network.kt_http.HttpUtils
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class BaseRepository {

    /**
     * 按 options 发起请求，把返回的 BaseResponse 作为 Flow 发出；错误由收集方处理
     */
    fun <T> doHttpDeal(options: AbsRequestOptions<T>): Flow<BaseResponse<T>> = flow {
        emit(HttpUtils.doHttp(options))
    }
}
