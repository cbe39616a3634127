/*
 * Adapts a Kotlin lambda to a lifecycle Observer, passing each changed value straight to it.
 */
package com.evdetix.mine.bookshelf

import androidx.lifecycle.Observer

internal class ObserveEventObserver<T>(private val observer: (t: T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        observer.invoke(value)
    }
}
