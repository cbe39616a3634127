/*
 * Each invoke returns a fresh, empty MutableLiveData of CaptureBean; no instance is reused.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.CaptureBean
import kotlin.jvm.functions.Function0

internal object DialogLiveDataInitializer :
    Function0<MutableLiveData<CaptureBean>> {
    override fun invoke() = MutableLiveData<CaptureBean>()
}
