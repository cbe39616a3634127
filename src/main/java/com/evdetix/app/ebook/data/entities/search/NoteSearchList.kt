/*
 * Holds one book's note search result as plain values; most counts and flags are strings, and only
 * productType, subType and jumpTo may be null.
 */
package com.evdetix.app.ebook.data.entities.search

data class NoteSearchList(
    val author: String,
    val contents: List<Content>,
    val count: String,
    val ebookName: String,
    val lastUpdateTime: Long,
    val productId: String,
    val resultCount: Int,
    val searchKey: String,
    val totalResultCount: String,
    val pic: String,
    val bought: String,
    val free: String,
    val lock: String,
    val productType: String?,
    val subType: String?,
    val jumpTo: String?,
)
