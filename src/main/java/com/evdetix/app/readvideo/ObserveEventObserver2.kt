/*
 * Passes each LiveData change to a typed lambda; the cast to T is unchecked.
 */
package com.evdetix.app.readvideo

import androidx.lifecycle.Observer

/**
 * 使用 Observer 来监听 LiveData 更改。
 */
@Suppress("UNCHECKED_CAST")
class ObserveEventObserver2<T>(private val observer: (T) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        observer(value as T)
    }
}
