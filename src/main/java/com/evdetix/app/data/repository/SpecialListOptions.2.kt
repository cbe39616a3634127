package com.evdetix.app.data.repository

import com.evdetix.lib_network.kt_http.config.RequestOptions

// Keeps the default request options
internal object SpecialListOptions : (RequestOptions) -> Unit {
    /**
     * Empty body, so no field of options is changed.
     */
    override fun invoke(options: RequestOptions) {
    }
}
