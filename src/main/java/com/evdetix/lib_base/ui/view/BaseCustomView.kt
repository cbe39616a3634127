/*
 * Provides a FrameLayout base for custom views: base() runs once per window attachment and
 * setData() forwards to initData(). It also exposes baseContext for reaching the underlying
 * context.
 */
package com.evdetix.lib_base.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate

/**
 * @Description 自定义View
 */
abstract class BaseCustomView<T> : FrameLayout {
    /**
     * Guards base() so it runs once per attachment; onDetachedFromWindow clears it.
     */
    private var mIsLoaded: Boolean = false


    inline fun <reified T : ViewBinding> binding() = CustomViewDataBindingDelegate<T>(T::class.java)

    init {
        // Calls the private init(), which has an empty body.
        init()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defaultAttr: Int = 0) : super(
        context,
        attrs,
        defaultAttr
    ) {
    }

    private fun init() {}

    /**
     * 设置数据
     */
    fun setData(t: T) {
        initData(t)
    }

    /**
     * 设置数据
     */
    abstract fun initData(t: T)

    open fun base() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mIsLoaded) {
            base()
            // A repeated attach with no detach in between does not run base() again.
            mIsLoaded = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mIsLoaded = false
    }

    /**
     * Returns the context if it is an Activity, otherwise unwraps exactly one ContextWrapper
     * layer; a context that is neither throws ClassCastException.
     */
    val baseContext: Context
        get() = if (context is Activity) context else (context as ContextWrapper).baseContext

}
