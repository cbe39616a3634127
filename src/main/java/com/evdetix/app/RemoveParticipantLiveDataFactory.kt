/*
 * Zero-argument factory that produces a new MutableLiveData<Any> on each call.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData

internal object RemoveParticipantLiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
