/*
 * Maps an error thrown by a request onto an ApiErrorModel with a status code and a user-facing
 * Chinese message. The types are checked in order and the first match wins.
 */
package com.evdetix.lib_network.kt_http.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 把请求中抛出的异常转换成 ApiErrorModel
 */
class BaseException(private val throwable: Throwable) {

    fun run(): ApiErrorModel = when (throwable) {
        is CustomException -> ApiErrorModel(throwable.code, throwable.message)
        is HttpException -> ApiErrorModel(throwable.code(), throwable.message() ?: "服务器错误")
        is UnknownHostException, is ConnectException -> ApiErrorModel(NETWORK_ERROR, "网络连接失败,请检查网络")
        is SocketTimeoutException -> ApiErrorModel(TIMEOUT_ERROR, "网络连接超时,请检查网络")
        is JsonParseException, is JSONException, is ParseException -> ApiErrorModel(PARSE_ERROR, "数据解析错误")
        else -> ApiErrorModel(UNKNOWN_ERROR, throwable.message ?: "未知错误")
    }

    companion object {
        /**
         * The local codes 1001 to 1003 do not overlap the HTTP status codes that the HttpException
         * branch passes through.
         */
        const val UNKNOWN_ERROR = -1
        const val NETWORK_ERROR = 1001
        const val TIMEOUT_ERROR = 1002
        const val PARSE_ERROR = 1003
    }
}
