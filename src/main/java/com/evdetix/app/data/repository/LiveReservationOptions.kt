/*
 * Configures live reservation requests by setting timeOut to 60 and leaving every other option
 * unchanged.
 */
package com.evdetix.app.data.repository

import com.evdetix.lib_network.kt_http.config.RequestOptions

internal object LiveReservationOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {
        options.timeOut = 60L
    }
}
