/*
 * Lifecycle observer that BaseActivity can ask first when dispatching touch events.
 */
package com.evdetix.lib_base.ui.activity

import android.content.Context
import android.view.MotionEvent
import androidx.lifecycle.LifecycleObserver

abstract class BaseLifecycle : LifecycleObserver {

    abstract fun dispatchTouchEvent(ev: MotionEvent, context: Context): Boolean?
}
