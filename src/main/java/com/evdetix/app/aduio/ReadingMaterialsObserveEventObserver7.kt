/*
 * Wraps a function as a lifecycle Observer that forwards every changed value to it.
 */
package com.evdetix.app.aduio

import androidx.lifecycle.Observer

class ReadingMaterialsObserveEventObserver7<T>(private val observer: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) {
        observer(value)
    }
}
