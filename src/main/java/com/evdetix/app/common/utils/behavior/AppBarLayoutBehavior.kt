/*
 * Extends the app bar's behavior to report scrolling, touches and the switch between fully
 * expanded and collapsed to one OnScrollChanged listener. It also halts a running fling when a
 * touch starts or a registered ViewPager2 changes page. Expansion comes from an offset listener
 * attached during layout. Touch and scroll reports come from the intercept and nested pre-scroll
 * hooks, and each hook still defers to the superclass.
 */
package com.evdetix.app.common.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout 的滚动行为：向监听者报告滚动、按下/抬起，以及展开/收起；
 * 按下或切换 ViewPager2 页面时停止正在进行的惯性滑动。
 */
class AppBarLayoutBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    interface OnScrollChanged {
        fun onScroll()
        fun onTouch(isDown: Boolean)
        fun onUnfold()
        fun onPackUp()
    }

    private var scrollState: OnScrollChanged? = null
    private var isExpand = true
    private var appBarLayout: AppBarLayout? = null
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        val expand = verticalOffset == 0
        if (expand != isExpand) {
            isExpand = expand
            if (expand) scrollState?.onUnfold() else scrollState?.onPackUp()
        }
    }

    fun setScrollState(scrollState: OnScrollChanged?) {
        this.scrollState = scrollState
    }

    fun getIsExpand(): Boolean = isExpand

    fun registerViewPager2(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                stopFling()
            }
        })
    }

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        // Moves the listener when layout runs against a different AppBarLayout, so only the
        // current bar reports and the old one is released.
        if (appBarLayout !== abl) {
            appBarLayout?.removeOnOffsetChangedListener(offsetListener)
            appBarLayout = abl
            abl.addOnOffsetChangedListener(offsetListener)
        }
        return super.onLayoutChild(parent, abl, layoutDirection)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopFling()
                scrollState?.onTouch(true)
            }
            // Cancel is treated like a lift, so every down is followed by onTouch(false) however
            // the gesture ends.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollState?.onTouch(false)
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View,
                                   dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // A zero dy means a horizontal-only scroll, which is not reported.
        if (dy != 0) scrollState?.onScroll()
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    /**
     * HeaderBehavior 的 scroller 不对外公开，通过反射停止惯性滑动
     */
    private fun stopFling() {
        try {
            // Three superclass steps from this class reach the class that declares the private
            // scroller field. Any exception, or a value that is not an OverScroller, leaves the
            // fling running.
            val field = javaClass.superclass.superclass.superclass.getDeclaredField("scroller")
            field.isAccessible = true
            (field.get(this) as? OverScroller)?.abortAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
