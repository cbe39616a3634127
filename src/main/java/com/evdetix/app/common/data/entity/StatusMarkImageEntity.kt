/*
 * Mutable holder pairing an image URL with hint text and two flags that default to false.
 */
package com.evdetix.app.common.data.entity

data class StatusMarkImageEntity (
    var picUrl: String? = null,
    var hint: String? = null,
    var hintStatus: String? = null,
    var isCheck: Boolean = false,
    var showLock: Boolean = false
)
