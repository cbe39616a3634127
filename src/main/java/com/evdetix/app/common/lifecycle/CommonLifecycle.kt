/*
 * Activity lifecycle observer that manages a bottom audio floating window and dismisses the soft
 * keyboard. ON_CREATE stores the activity and its decor root view, which later window setup needs.
 * ON_RESUME, showAudioView and hideAudioView then set the window up through
 * BottomAudioViewManager, but only when the app has no audio-play activity for this one. The touch
 * hook hides the keyboard when SoftInputUtil says it should. On finger-up it turns a vertical
 * swipe of about 100 pixels into showing or hiding the window, gated by the isOpenBottomFloatView
 * preference and the shared mIsFloatCanShow flag.
 */
package com.evdetix.app.common.lifecycle

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.evdetix.lib_base.ui.activity.BaseLifecycle
import com.evdetix.lib_base.view.BottomAudioViewManager
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.SoftInputUtil

open class CommonLifecycle : BaseLifecycle() {
    /**
     * 悬浮框是否可以显示
     */
    var mIsFloatCanShow = true
    /**
     * 悬浮框是否已经显示
     */
    private var mIsFloatShowStatus = false
    /**
     * 是否显示悬浮框
     */
    private val mHasShowFloat = true
    /**
     * The activity captured in ON_CREATE, which stays null before that, so showAudioView and
     * hideAudioView do nothing until then.
     */
    private var context: AppCompatActivity? = null
    /**
     * The decor root view of that activity, passed to BottomAudioViewManager.initFloatingWindow;
     * it is null before ON_CREATE.
     */
    private var rootView: View? = null
    /**
     * Y of the last ACTION_DOWN, compared with the ACTION_UP position to measure the swipe.
     */
    private var actionDownY = 0f
    /**
     * Bottom offset handed to the floating window, set through setBottomSpace and readable by
     * subclasses.
     */
    protected var mBottomSpace = 0

    companion object {
        private const val DEFAULT_SLIDING_DISTANCE = 100
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        owner.run {
            this as AppCompatActivity
            context = this
            rootView = this.window.decorView.rootView
        }

    }

    /**
     * Returns null on ACTION_DOWN without dispatching. For every other action it dispatches to the
     * window itself and falls back to the activity's onTouchEvent, returning that result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent, context: Context): Boolean? {
        val activity = context as AppCompatActivity
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // mHasShowFloat is a constant true, so the swipe tracking always runs.
                if (mHasShowFloat) {
                    actionDownY = ev.y
                }
                val mCurrentFocus = activity.currentFocus
                if (mCurrentFocus is EditText && SoftInputUtil.isShouldHideSoftKeyBoard(mCurrentFocus, ev)) {
                    val mInputMethodManager =
                        activity.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    mInputMethodManager.hideSoftInputFromWindow(mCurrentFocus.windowToken, 0)
                }
                return null
            }
            // Example: down at y=300 and up at y=420 gives 120 ≥ 100, so the window shows. Up at
            // y=180 gives 300-180=120 > 100, so it hides. A move of exactly 100 counts only
            // downward.
            MotionEvent.ACTION_UP -> if (mHasShowFloat) {
                //下滑显示悬浮框
                if (ev.y - actionDownY >= DEFAULT_SLIDING_DISTANCE) {
                    // With the preference off, neither swipe direction changes the window.
                    if (SharedPreferencesUtils.get(context, "isOpenBottomFloatView", false) as Boolean) {
                        if (mIsFloatCanShow) {
                            BottomAudioViewManager.getInstance(context).showView()
                        }
                        // The status is marked shown even when mIsFloatCanShow blocks the actual
                        // show, and the early return skips the hide check.
                        mIsFloatShowStatus = true
                        return if (activity.window.superDispatchTouchEvent(ev)) true else activity.onTouchEvent(ev)
                    }
                }
                //上滑隐藏悬浮框
                if (actionDownY - ev.y > DEFAULT_SLIDING_DISTANCE) {
                    if (SharedPreferencesUtils.get(context, "isOpenBottomFloatView", false) as Boolean) {
                        BottomAudioViewManager.getInstance(context).hideView()
                        mIsFloatShowStatus = false
                    }
                }
            }
        }
        return if (activity.window.superDispatchTouchEvent(ev)) true else activity.onTouchEvent(ev)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        // Each resume sets the window up again unless showing is disabled or the app already has
        // an audio-play activity for this one.
        if (mIsFloatCanShow) {
            if (!BaseApplication.newInstance()
                    .isHasAudioPlayActivity(owner as AppCompatActivity)
            ) {
                //初始化悬浮框
                //界面展示
                showFloatingWindow(owner)
            }

        }

    }

    fun showAudioView() {
        // Re-enabling the flag also lets later resumes and swipes show the window again.
        mIsFloatCanShow = true
        context?.let{
            if (!BaseApplication.newInstance()
                    .isHasAudioPlayActivity(it)
            ) {
                //初始化悬浮框
                //界面展示
                showFloatingWindow(it)
            }
        }
    }

    fun hideAudioView() {
        // Clearing the flag stops later resumes and swipes from showing it. The window is hidden,
        // then set up again with the current root view and bottom space.
        mIsFloatCanShow = false
        context?.let {
            BottomAudioViewManager.getInstance(it).hideView()
            showFloatingWindow(it)
        }
    }

    private fun showFloatingWindow(activity: AppCompatActivity) {
        // Enables floating on the manager (mHasShowFloat is always true), then initializes it with
        // rootView and mBottomSpace.
        BottomAudioViewManager.getInstance(activity).setShowFloat(mHasShowFloat)
        BottomAudioViewManager.getInstance(activity)
                .initFloatingWindow(rootView, mBottomSpace)
    }

    /**
     * 配置悬浮工具栏基础参数
     */
    private fun initFloatingWindow(activity: AppCompatActivity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        BottomAudioViewManager.getInstance(activity)
                .initFloatingWindow(rootView, mBottomSpace)
    }

    fun setBottomSpace(context: Context, bottomSpace: Int) {
        // Stores the offset so later setups reuse it, and moves an existing window right away.
        mBottomSpace = bottomSpace
        BottomAudioViewManager.getInstance(context).updateFloatingWindowLocation(mBottomSpace)
    }
}
