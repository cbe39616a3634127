/*
 * Pairs an integer resource id with a name and a description, all required.
 */
package com.evdetix.book.details

data class Content(
    val resId: Int,
    val name: String,
    val desc: String
)
