/*
 * Read-only tab data: picture, text, colour strings, subtitle, jump target, and dotNum defaulting
 * to 0.
 */
package com.evdetix.app.common.data.entity

data class TabDescriptionEntity(
    val jumpTo: String? = null,
    val pic: String? = null,
    val dotNum: Int = 0,
    val text: String? = null,
    val titleColor: String? = null,
    val subTitle: String? = null,
    val subTitleColor: String? = null
)
