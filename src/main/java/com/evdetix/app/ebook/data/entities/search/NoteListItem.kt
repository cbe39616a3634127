/*
 * One entry with string-typed noteCount and ids; productType and subType are its only nullable
 * fields.
 */
package com.evdetix.app.ebook.data.entities.search

data class NoteListItem(
    val bookName: String,
    val noteCount: String,
    val noteId: String,
    val person: String,
    val pic: String,
    val productId: String,
    val productType: String?,
    val subType: String?
)
