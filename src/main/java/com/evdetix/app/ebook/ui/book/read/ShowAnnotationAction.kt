/*
 * Callback that resumes auto page turning, but only when auto-paging was already on before.
 */
package com.evdetix.app.ebook.ui.book.read

internal class ShowAnnotationAction(private val activity: ReadBookActivity) :
    Function0<Unit> {
    override fun invoke() {
        //只有在之前处于自动阅读时才恢复自动翻页
        if (activity.isAutoPage && activity.getOldAutoReading()) activity.autoPage()
    }
}
