/*
 * A RecyclerView that lets an outside listener veto touches: when the listener returns true, the
 * event is reported as consumed and neither the list nor its children see it. With no listener
 * set, touches follow the normal RecyclerView path.
 */
package com.evdetix.app.common.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class RecommendRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    // 监听器返回 true 时直接消费本次触摸事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener gets no MotionEvent, so it decides from its own state alone.
        if (dispatchTouchEventListener != null) {
            if (dispatchTouchEventListener!!.onDispatchTouchEvent()) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    private var dispatchTouchEventListener: DispatchTouchEventListener? = null

    /**
     * Replaces any earlier listener, and it cannot be reset to null.
     */
    fun setOnDispatchTouchEventListener(dispatchTouchEventListener: DispatchTouchEventListener) {
        this.dispatchTouchEventListener = dispatchTouchEventListener
    }

    interface DispatchTouchEventListener {
        fun onDispatchTouchEvent(): Boolean
    }
}
