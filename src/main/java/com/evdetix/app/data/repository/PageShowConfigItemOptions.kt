package com.evdetix.app.data.repository

import com.evdetix.lib_network.kt_http.config.RequestOptions

// Keeps the default request options
internal object PageShowConfigItemOptions : (RequestOptions) -> Unit {
    /**
     * Nothing is set, so options stay exactly as passed in.
     */
    override fun invoke(options: RequestOptions) {
    }
}
