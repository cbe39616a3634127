/*
 * Wraps a nullable, mutable list of ActiveEntity items that defaults to null.
 */
package com.evdetix.app.mall.data.entity

data class SeriesListEntity(
        val productGroupInfoCustomerResList: MutableList<ActiveEntity>? = null
)
