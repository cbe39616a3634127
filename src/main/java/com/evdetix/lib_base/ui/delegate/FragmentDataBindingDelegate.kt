/*
 * Binds a Fragment's ViewBinding to its existing view through the static bind(View) and caches the
 * result for that view instance. A read returns the cache only while its root is the fragment's
 * current view; otherwise it binds again. On the main thread it also observes the view lifecycle,
 * so destroying the view clears the cache. The constructor observes the fragment's own lifecycle,
 * but only when it runs on the main thread.
 */
package com.evdetix.lib_base.ui.delegate

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

//在Fragment中使用
//val mBinding:XXXBinding by binding()
class FragmentDataBindingDelegate<T : ViewBinding>(
  classes: Class<T>,
  fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

  private var viewBinding : T? = null
  private val bindView : Method

  init {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      fragment.lifecycle.addObserver(LifeCycleObserver())
    }
    bindView = classes.getMethod("bind",View::class.java)
  }

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

    // The identity check forces a new bind after the fragment recreates its view, for example on
    // return from the back stack.
    return viewBinding?.takeIf { it.root === thisRef.view } ?: with(bindView.invoke(null,thisRef.view)) {
      this as T
    }.also {
      viewBinding = it
      if (Looper.getMainLooper() == Looper.myLooper()) {
        // Every new bind adds one more observer to the current view lifecycle. viewLifecycleOwner
        // throws if the fragment has no view.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifeCycleObserver())
      }
    }
  }

  inner class LifeCycleObserver : LifecycleEventObserver{
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      // Clears the cache when the observed fragment or view lifecycle is destroyed.
      when(source.lifecycle.currentState) {
        Lifecycle.State.DESTROYED->{
          viewBinding = null
        }
        else -> {}
      }
    }
  }

}
