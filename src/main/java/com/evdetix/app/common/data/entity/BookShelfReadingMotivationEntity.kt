/*
 * Mutable data class holding a nullable count, description, type and jump target.
 */
package com.evdetix.app.common.data.entity

data class BookShelfReadingMotivationEntity(
    var count: String?,
    var describe: String?,
    var type: String?,
    var jumpTo: String?)
