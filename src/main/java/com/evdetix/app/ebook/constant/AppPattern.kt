package com.evdetix.app.ebook.constant

import java.util.regex.Pattern

/**
 * Patterns for chapter text; group 1 of imgPattern is the src of an <img> tag.
 */
object AppPattern {
    val imgPattern: Pattern = Pattern.compile("<img[^>]*src=['\"]([^'\"]*)['\"][^>]*>", Pattern.CASE_INSENSITIVE)
}
