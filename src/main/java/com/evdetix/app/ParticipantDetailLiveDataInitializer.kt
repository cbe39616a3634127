/*
 * Each invoke returns a new MutableLiveData of AttendeeBean, which starts empty and is never
 * reused across calls.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.order.data.entity.AttendeeBean
import kotlin.jvm.functions.Function0

internal object ParticipantDetailLiveDataInitializer :
    Function0<MutableLiveData<AttendeeBean>> {
    override fun invoke() = MutableLiveData<AttendeeBean>()
}
