package com.evdetix.lib_network.kt_http.exception

/**
 * 后台返回的业务错误：event 不为 0 时抛出 (见 ResponseUtils.doException)
 */
class CustomException(val code: Int, override val message: String) : RuntimeException(message)
