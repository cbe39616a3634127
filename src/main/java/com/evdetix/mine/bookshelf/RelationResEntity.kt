/*
 * Holds a related item's picture, name, subtitle and jump target, each defaulting to null.
 */
package com.evdetix.mine.bookshelf

data class RelationResEntity(
    val jumpTo: String? = null,
    val listPic: String? = null,
    val name: String? = null,
    val subTitle: String? = null
)
