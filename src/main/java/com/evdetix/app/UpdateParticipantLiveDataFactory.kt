/*
 * Factory that returns a newly created MutableLiveData of String on each invoke.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData

internal object UpdateParticipantLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
