/*
 * Each invoke returns a new MutableLiveData holding a List of AttendeeBean, with no value until
 * one is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.order.data.entity.AttendeeBean
import kotlin.jvm.functions.Function0

internal object ParticipantListLiveDataInitializer :
    Function0<MutableLiveData<List<AttendeeBean>>> {
    override fun invoke() = MutableLiveData<List<AttendeeBean>>()
}
