/*
 * Gives a top margin of 60 dp, converted to pixels for the given context's screen density.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.content.Context
import com.evdetix.lib_common.utils.ScreenUtils

internal class ContentTextView3IdeaTopMargin(private val context: Context) :
    Function0<Int> {
    override fun invoke(): Int {
        return ScreenUtils.dp2px(context, 60)
    }
}
