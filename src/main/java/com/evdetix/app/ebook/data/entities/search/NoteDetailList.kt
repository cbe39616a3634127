/*
 * Immutable value holder pairing a product's descriptive fields with its matched contents list and
 * several counts.
 */
package com.evdetix.app.ebook.data.entities.search

/**
 * Only jumpTo, productType and subType accept null; bought, free and lock are strings, not
 * booleans.
 */
data class NoteDetailList(
    val author: String,
    val contents: List<Content>,
    val count: String,
    val ebookName: String,
    val lastUpdateTime: Long,
    val pic: String,
    val productId: String,
    val resultCount: Int,
    val searchKey: String,
    val totalResultCount: String,
    val bought: String,
    val free: String,
    val lock: String,
    val jumpTo: String?,
    val productType: String?,
    val subType: String?
)
