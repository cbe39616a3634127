/*
 * Per-request settings whose defaults are read from NetworkHelper when an instance is created.
 * NetworkHelper.init must therefore run first, or baseUrl starts empty and interceptor starts as
 * an empty list.
 */
package com.evdetix.lib_network.kt_http.config

import com.evdetix.lib_network.kt_http.helper.NetworkHelper
import okhttp3.Interceptor

/**
 * doActions 的请求配置；baseUrl 与 timeOut 相同的配置共用一个 Retrofit (见 RetrofitClient)
 */
class RequestOptions {
    var baseUrl: String = NetworkHelper.getInstance().baseUrl
    var timeOut: Long = 60

    val isDebug: Boolean
        get() = NetworkHelper.getInstance().getIsDebug()

    var interceptor: List<Interceptor> = NetworkHelper.getInstance().getInterceptors()

    /**
     * Equality and hashCode look only at timeOut and baseUrl. Two options that differ only in
     * their interceptors therefore count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RequestOptions) {
            return false
        }
        return other.timeOut == timeOut && other.baseUrl == baseUrl
    }

    override fun hashCode() = 31 * baseUrl.hashCode() + timeOut.hashCode()
}
