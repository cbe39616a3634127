/*
 * Holds one live item's id, title, cover, start, QR code and reservation value.
 */
package com.evdetix.app.live.bean

data class LiveDetailsBean(
    var id: String? = null,
    var title: String? = null,
    var liveCover: String? = null,
    var liveStart: String? = null,
    var liveQrcode: String? = null,
    var userReservation: Int? = 0
)
