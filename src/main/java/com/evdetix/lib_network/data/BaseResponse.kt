package com.evdetix.lib_network.data

/**
 * 后台统一返回格式 {"event":0,"message":"","data":{}}；event 0 表示成功 (见 ResponseUtils.doException)
 */
data class BaseResponse<T>(
    var event: Int? = null,
    var message: String? = null,
    var data: T? = null
)
