/*
 * Holds the process-wide network defaults in an instance created lazily on the first getInstance
 * or init call. init overwrites all four fields, and each RequestOptions copies baseUrl and the
 * interceptors when it is built.
 */
package com.evdetix.lib_network.kt_http.helper

import android.content.Context
import okhttp3.Interceptor

/**
 * Kotlin 网络请求的全局配置：baseUrl、是否调试、拦截器；在 Application 中 init
 */
class NetworkHelper private constructor() {
    var context: Context? = null
    var baseUrl: String = ""
    private var isDebug: Boolean = false
    private var interceptors: List<Interceptor> = emptyList()

    fun getIsDebug(): Boolean = isDebug

    fun getInterceptors(): List<Interceptor> = interceptors

    companion object {
        private val sInstance: NetworkHelper by lazy { NetworkHelper() }

        @JvmStatic
        fun getInstance(): NetworkHelper = sInstance

        @JvmStatic
        fun init(context: Context, baseUrl: String, isDebug: Boolean, interceptors: List<Interceptor>) {
            // The application context is stored, so passing an Activity does not keep that
            // Activity alive in this long-lived singleton.
            sInstance.context = context.applicationContext
            sInstance.baseUrl = baseUrl
            sInstance.isDebug = isDebug
            sInstance.interceptors = interceptors
        }
    }
}
