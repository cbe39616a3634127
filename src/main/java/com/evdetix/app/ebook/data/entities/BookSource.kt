/*
 * Wraps a single book source address, empty by default.
 */
package com.evdetix.app.ebook.data.entities

data class BookSource(var bookSourceUrl: String = "")
