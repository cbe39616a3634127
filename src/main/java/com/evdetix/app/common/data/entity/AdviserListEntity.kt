/*
 * Wraps a nullable list of AdviserInfo entries, which defaults to null rather than to an empty
 * list.
 */
package com.evdetix.app.common.data.entity

data class AdviserListEntity(
    var shareAdviserInfoList: ArrayList<AdviserInfo>? = null
)
