package com.evdetix.app.data.repository

import com.evdetix.lib_network.kt_http.config.RequestOptions

// Keeps the default request options
internal object TreasureListOptions : (RequestOptions) -> Unit {
    /**
     * Empty body, so every field of options stays as passed.
     */
    override fun invoke(options: RequestOptions) {
    }
}
