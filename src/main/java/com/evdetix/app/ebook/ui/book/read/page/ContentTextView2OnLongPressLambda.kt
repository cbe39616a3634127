package com.evdetix.app.ebook.ui.book.read.page

/**
 * Callback that ignores its arguments.
 */
@Suppress("FunctionName")
internal fun ContentTextView2OnLongPressLambda(): (x: Int, y: Int, offsetY: Int) -> Unit {
    // The body is empty, so a long press here changes no state.
    return { _, _, _ ->

    }
}
