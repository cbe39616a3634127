/*
 * Points data: total points default to zero, and the other three fields must be supplied.
 */
package com.evdetix.app.bean

data class PayIntegralEntity(
    var totalPoints: Int = 0,
    var availablePoints: String,
    var pointsDeduction: String,
    var selected: Boolean
)
