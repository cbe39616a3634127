/*
 * Sends a live reservation for the given id through DiscoverService, configured by
 * LiveReservationOptions to use a timeOut of 60, and returns an untyped response body.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.data.DiscoverService
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

suspend fun liveReservation(id: String): BaseResponse<Any> {
    val service = doActions(DiscoverService::class.java, LiveReservationOptions)
    return service.liveReservation(id)
}
