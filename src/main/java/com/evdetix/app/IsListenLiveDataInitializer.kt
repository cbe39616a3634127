/*
 * Each invoke returns a fresh, empty MutableLiveData of IsListenRep; no instance is cached between
 * calls.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.IsListenRep
import kotlin.jvm.functions.Function0

internal object IsListenLiveDataInitializer :
    Function0<MutableLiveData<IsListenRep>> {
    override fun invoke() = MutableLiveData<IsListenRep>()
}
