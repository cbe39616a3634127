/*
 * Carries invite share content: background image, text and today value, all nullable.
 */
package com.evdetix.app.common.data.entity

data class InviteUserShareRes(
    val backgroundPic: String?,
    val text1: String?,
    val today: String?
)
