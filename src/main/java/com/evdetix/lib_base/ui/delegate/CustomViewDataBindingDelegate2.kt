/*
 * Builds and caches a ViewBinding for a custom ViewGroup by calling the two-argument
 * inflate(LayoutInflater, ViewGroup) through reflection, with the group itself as parent.
 */
package com.evdetix.lib_base.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

//在自定义ViewGroup中使用，调用inflate(inflater,viewGroup)，viewGroup不为空
class CustomViewDataBindingDelegate2<T: ViewBinding>(
  classes: Class<T>
) : ReadOnlyProperty<ViewGroup, T> {

  private var viewBinding : T? = null
  /**
   * If the binding class has no such two-argument inflate, construction fails here.
   */
  private val bindView : Method = classes.getMethod("inflate",LayoutInflater::class.java,ViewGroup::class.java)

  override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {

    return viewBinding ?: with(bindView.invoke(null, LayoutInflater.from(thisRef.context),thisRef)) {
      this as T
    }.also {
      // Stored so later reads skip reflection and do not inflate again.
      viewBinding = it
    }
  }
}
