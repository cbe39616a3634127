// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): LiveData whose new
// observers get only values set after they started observing.
package com.lxj.androidktx.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NoStickyLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }

    /** sticky = true also hands the current value to the new observer. */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>, sticky: Boolean) {
        if (sticky) super.observe(owner, observer) else observe(owner, observer)
    }
}
