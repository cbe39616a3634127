/*
 * Provides an activity's ViewBinding as a property delegate that is built on first read and then
 * cached. The first read calls the binding class's static inflate(LayoutInflater) through
 * reflection and sets the result's root as the activity's content view. Later reads reuse the
 * cached binding. An observer on the activity lifecycle drops the cache once the state reaches
 * DESTROYED.
 */
package com.evdetix.lib_base.ui.delegate

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

//在activity中使用
//val mBinding:XXXBinding by binding()
class ActivityDataBindingDelegate<T:ViewBinding> (
  classes: Class<T>,
  act:FragmentActivity): ReadOnlyProperty<Activity, T> {

  private var viewBinding: T? = null
  private val inflateMethod : Method

  init {
    act.lifecycle.addObserver(LifeCalcyObserver())
    // getMethod runs once here and throws NoSuchMethodException if the class has no public
    // inflate(LayoutInflater).
    inflateMethod = classes.getMethod("inflate", LayoutInflater::class.java)
  }

  override fun getValue(thisRef: Activity, property: KProperty<*>): T {
    return viewBinding?: with(inflateMethod.invoke(null, thisRef.layoutInflater)) {
      val viewBinding = this as ViewBinding
      thisRef.setContentView(viewBinding.root)
            this.also {
              this@ActivityDataBindingDelegate.viewBinding = it as T
      }
    } as T
  }

  inner class LifeCalcyObserver : LifecycleEventObserver{
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      if (source.lifecycle.currentState == Lifecycle.State.DESTROYED){
        viewBinding = null
      }
    }

  }
}
