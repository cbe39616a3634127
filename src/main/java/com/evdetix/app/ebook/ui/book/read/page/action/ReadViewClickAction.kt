/*
 * Mutable tap data passed down the click chain: the touched character's info plus the tap
 * coordinates.
 */
package com.evdetix.app.ebook.ui.book.read.page.action

import com.evdetix.app.ebook.data.entities.TextCharInfo

data class ReadViewClickAction(
    var textCharInfo: TextCharInfo? = null, var startX: Float = 0f, var startY: Float = 0f
)
