package com.evdetix.lib_network.kt_http.exception

/**
 * 请求失败信息：status 为后台 event 或网络错误码，tag 由调用方标记是哪个请求
 */
data class ApiErrorModel(
    var status: Int,
    var message: String,
    var tag: String = ""
)
