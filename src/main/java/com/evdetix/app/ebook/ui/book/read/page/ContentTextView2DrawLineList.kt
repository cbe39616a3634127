/*
 * Returns a lambda that makes a new, empty DrawLine list on each call.
 */
package com.evdetix.app.ebook.ui.book.read.page

import com.evdetix.app.ebook.data.entities.DrawLine
import java.util.ArrayList

@Suppress("FunctionName")
internal fun ContentTextView2DrawLineList(): () -> ArrayList<DrawLine> {
    return {
        arrayListOf()
    }
}
