/*
 * Returns a lambda giving ScreenUtils.dp2px(context, 60), recomputed with the captured context on
 * each call.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.content.Context
import com.evdetix.lib_common.utils.ScreenUtils

@Suppress("FunctionName")
internal fun ContentTextViewIdeaTopMargin(context: Context): () -> Int {
    return {
        ScreenUtils.dp2px(context, 60)
    }
}
