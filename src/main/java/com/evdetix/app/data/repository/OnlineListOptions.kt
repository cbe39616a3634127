package com.evdetix.app.data.repository

import com.evdetix.lib_network.kt_http.config.RequestOptions

// Leaves the default request options unchanged.
val OnlineListOptions = fun(it: RequestOptions) {
}
