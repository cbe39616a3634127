/*
 * Immutable document record of id, title and content, all non-null strings.
 */
package com.evdetix.app.common.data.entity

data class DocumentDetailEntity(val id: String, val title: String, val content: String)
