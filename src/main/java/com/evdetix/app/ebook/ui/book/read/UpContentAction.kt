/*
 * Callback that refreshes the read view's content at a relative position, then runs the optional
 * success callback.
 */
package com.evdetix.app.ebook.ui.book.read

import android.util.Log

internal class UpContentAction(
    private val relativePosition: Int,
    private val activity: ReadBookActivity,
    private val resetPageOffset: Boolean,
    private val success: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        // Only position 0 checks the network.
        if (relativePosition == 0) {
            activity.checkNetWork()
        }
        activity.autoPageProgress = 0
        Log.d("ReadBookActivity", "====ReadBookActivity===更新内容==upContent======976======")
        activity.binding.readView.upContent(relativePosition, resetPageOffset)
        // Clears the loading flag before the success callback runs.
        activity.loadStates = false

        success?.invoke()
    }
}
