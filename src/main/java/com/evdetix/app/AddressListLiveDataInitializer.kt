/*
 * Each invoke returns a new MutableLiveData holding a List of AddressBean, with no value until one
 * is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.common.data.entity.AddressBean
import kotlin.jvm.functions.Function0

internal object AddressListLiveDataInitializer :
    Function0<MutableLiveData<List<AddressBean>>> {
    override fun invoke() = MutableLiveData<List<AddressBean>>()
}
