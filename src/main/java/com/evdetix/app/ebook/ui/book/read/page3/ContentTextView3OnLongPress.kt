/*
 * A long-press callback with three Int arguments that ignores every call and returns Unit.
 */
package com.evdetix.app.ebook.ui.book.read.page3

internal object ContentTextView3OnLongPress :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int) {
        // 长按回调不做处理
    }
}
