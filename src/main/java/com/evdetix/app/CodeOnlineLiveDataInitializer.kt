/*
 * Each invoke returns a new, empty MutableLiveData for QrCodeOnlineResp; nothing is cached between
 * calls.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.QrCodeOnlineResp
import kotlin.jvm.functions.Function0

internal object CodeOnlineLiveDataInitializer :
    Function0<MutableLiveData<QrCodeOnlineResp>> {
    override fun invoke() = MutableLiveData<QrCodeOnlineResp>()
}
