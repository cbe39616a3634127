package com.evdetix.app.ebook.utils

fun String?.isContentScheme(): Boolean = this?.startsWith("content://") == true

private val numberPrefix = Regex("^-?\\d*\\.?\\d+")

// the number the string starts with: "1.5em" gives "1.5", no number gives ""
fun String.patternNumberStr(): String = numberPrefix.find(trim())?.value ?: ""

fun String.patternFloat(): Float = patternNumberStr().toFloatOrNull() ?: 0f
