package com.evdetix.app.ebook.data.entities

/** An underline drawn on a page, from (startX, y) to (endX, y), solid or dashed. */
data class DrawLine(var startX: Float = 0f, var endX: Float = 0f, var y: Float = 0f, var isDash: Boolean = false)
