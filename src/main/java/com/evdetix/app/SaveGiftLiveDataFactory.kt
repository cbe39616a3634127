/*
 * Factory object that returns a fresh MutableLiveData<Any> each time it is invoked.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData

internal object SaveGiftLiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
