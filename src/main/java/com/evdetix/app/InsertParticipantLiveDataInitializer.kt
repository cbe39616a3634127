/*
 * Each invoke returns a new MutableLiveData of AttendeeBean, holding no value until one is set or
 * posted.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.order.data.entity.AttendeeBean
import kotlin.jvm.functions.Function0

internal object InsertParticipantLiveDataInitializer :
    Function0<MutableLiveData<AttendeeBean>> {
    override fun invoke() = MutableLiveData<AttendeeBean>()
}
