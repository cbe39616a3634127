/*
 * Applies the same touch veto to a NestedScrollView, where a listener returning true swallows the
 * whole event before scrolling or children act on it.
 */
package com.evdetix.app.common.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class RecommendScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(
    context, attrs, defStyleAttr
) {

    // 监听器返回 true 时直接消费本次触摸事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatchTouchEventListener != null) {
            if (dispatchTouchEventListener!!.onDispatchTouchEvent()) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    private var dispatchTouchEventListener: DispatchTouchEventListener? = null

    fun setOnDispatchTouchEventListener(dispatchTouchEventListener: DispatchTouchEventListener) {
        this.dispatchTouchEventListener = dispatchTouchEventListener
    }

    interface DispatchTouchEventListener {
        fun onDispatchTouchEvent(): Boolean
    }
}
