/*
 * A RecyclerView that ignores every touch: it never intercepts events from its children and never
 * consumes its own, so drags cannot scroll it and unhandled touches fall through to the parent.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false;
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false;
    }
}
