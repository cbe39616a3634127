/*
 * A bridge WebView whose three constructors pass the context through getFixedContext, which swaps
 * in a context with a fresh default Configuration on API 21–22. Touch handling can be switched off
 * with isCanTouch, an optional listener is told after every draw, and each text-selection action
 * mode is trimmed to its copy entry. That entry is re-added with its group, id, order and title,
 * and a click listener that shows a short toast and returns false so normal menu handling still
 * runs.
 */
package com.evdetix.lib_common.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import com.blankj.utilcode.util.ToastUtils
import com.github.lzyzsd.jsbridge.BridgeWebView

class LollipopFixedWebView : BridgeWebView {

    companion object {
        // On API 21-22 the view is built from a context with a fresh default Configuration
        fun getFixedContext(context: Context): Context {
            // Only API 21 and 22 match; from 23 on the caller's context is used unchanged.
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
                return context.createConfigurationContext(Configuration())
            }
            return context
        }
    }

    constructor(context: Context) : super(getFixedContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(getFixedContext(context), attrs, defStyle)

    private var mOnDrawListener: OnDrawListener? = null

    /**
     * The default setter for isCanTouch would compile to setCanTouch and clash with the method
     * below, so it is renamed.
     */
    @set:JvmName("setIsCanTouch")
    var isCanTouch = true

    fun setCanTouch(canTouch: Boolean) {
        isCanTouch = canTouch
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mOnDrawListener?.onDrawCallBack()
    }

    fun setOnDrawListener(onDrawListener: OnDrawListener?) {
        mOnDrawListener = onDrawListener
    }

    /**
     * When touches are off the event is reported unhandled and the superclass never sees it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isCanTouch) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode {
        val mode = super.startActionMode(callback, type)
        return doActionMode(mode)
    }

    // Keeps only the copy entry of the selection menu
    private fun doActionMode(actionMode: ActionMode): ActionMode {
        val menu: Menu = actionMode.menu
        val size = menu.size()
        var item: MenuItem? = null
        // If several titles match, the last one wins.
        for (i in 0 until size) {
            val menuItem = menu.getItem(i)
            if (menuItem.title == "复制" || menuItem.title == "COPY") {
                item = menuItem
            }
        }
        // The menu is cleared only when a copy entry matched, otherwise it is left as it was.
        if (item != null) actionMode.menu.clear()
        item?.let {
            // Reusing the old id lets code that checks the item id still recognize the entry.
            val newItem = actionMode.menu.add(it.groupId, it.itemId, it.order, it.title)
            newItem?.setOnMenuItemClickListener {
                ToastUtils.showShort("复制成功")
                false
            }
        }
        return actionMode
    }

    interface OnDrawListener {
        fun onDrawCallBack()
    }
}
