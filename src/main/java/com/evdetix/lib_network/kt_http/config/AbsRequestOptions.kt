/*
 * Base request configuration that also performs its own call: subclasses implement createService
 * against the Retrofit that RetrofitClient picks for these settings. Defaults come from
 * NetworkHelper when an instance is created, and equality decides which cached Retrofit is reused.
 */
package com.evdetix.lib_network.kt_http.config

import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.helper.NetworkHelper
import okhttp3.Interceptor
import retrofit2.Retrofit

abstract class AbsRequestOptions<T>{

    /**
     * Read once when the object is created, so a later change in NetworkHelper does not reach
     * existing options.
     */
    var baseUrl: String = NetworkHelper.getInstance().baseUrl
    var timeOut: Long = 60

    val isDebug: Boolean
        get() = NetworkHelper.getInstance().getIsDebug()

    var isCache: Boolean = false
    var cacheUrl: String? = null
    var cacheTimeForNetwork : Long = 30 * 1000
    /**
     * 1 × 24 × 60 × 60 × 1000 = 86,400,000, which fits in Int before widening to Long.
     */
    var cacheTimeForNoNetwork : Long = 1 * 24 * 60 * 60 * 1000
    var retryCount = 3
    var retryDelay : Long = 100
    var retryIncreaseDelay : Long = 10
    var successCode: Int = Consts.SUCCESS_CODE

    open fun getInterceptor(): List<Interceptor>{
        return NetworkHelper.getInstance().getInterceptors()
    }

    abstract suspend fun createService(retrofit: Retrofit): BaseResponse<T>

    /**
     * Only timeOut and baseUrl count; other fields and the generic type are ignored, so two
     * different subclasses with the same URL and timeout are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null){
            return false
        }

        if (other !is AbsRequestOptions<*>){
            return false
        }

        if (other.timeOut != this.timeOut){
            return false
        }

        if (other.baseUrl != this.baseUrl){
            return false
        }

        return true
    }

    /**
     * Built from the same two fields as equals, keeping hash-map lookups consistent.
     */
    override fun hashCode() =31 * baseUrl.hashCode() + timeOut.hashCode()

}
