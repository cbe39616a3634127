/*
 * Holds the default success code, 1, for AbsRequestOptions.successCode.
 */
package com.evdetix.lib_network.kt_http.config

object Consts {
    const val SUCCESS_CODE = 1
}
