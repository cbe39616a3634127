/*
 * Builds and caches a ViewBinding for a custom ViewGroup by calling the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) through reflection. It passes the group itself as
 * parent with true, so the first read attaches the layout to that group.
 */
package com.evdetix.lib_base.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

//在自定义ViewGroup中使用，inflate(inflater,viewGroup,true)直接添加到该ViewGroup

class CustomViewDataBindingDelegate<T: ViewBinding>(
  classes: Class<T>
) : ReadOnlyProperty<ViewGroup, T> {

  private var viewBinding : T? = null
  private val bindView : Method = classes.getMethod("inflate",LayoutInflater::class.java,ViewGroup::class.java,Boolean::class.javaPrimitiveType)

  override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {

    return viewBinding ?: with(bindView.invoke(null, LayoutInflater.from(thisRef.context),thisRef,true)) {
      this as T
    }.also {
      // Caching means later reads return this binding without inflating and attaching the layout
      // again.
      viewBinding = it
    }
  }
}
