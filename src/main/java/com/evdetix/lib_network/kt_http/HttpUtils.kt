/*
 * Static entry points over the shared RetrofitClient: one runs a suspend request through the
 * options' own createService, the other builds a Retrofit service proxy.
 */
package com.evdetix.lib_network.kt_http

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import com.evdetix.lib_network.kt_http.config.RequestOptions

class HttpUtils {
    companion object{

        suspend fun <T> doHttp(options: AbsRequestOptions<T>): BaseResponse<T> {
            return options.createService(RetrofitClient.instance.getRetrofit(options))
        }

        /**
         * The optional builder block changes fresh default RequestOptions before the Retrofit
         * lookup.
         */
        fun <R> doActions(clazz: Class<R>,options: (RequestOptions.() -> Unit)? = null):R{
            val requestOptions = RequestOptions()
            options?.invoke(requestOptions)
            return RetrofitClient.instance.getRetrofit(requestOptions).create(clazz)
        }
    }
}
