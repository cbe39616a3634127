/*
 * Each invoke returns a new MutableLiveData of AddressBean, which holds no value until one is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.common.data.entity.AddressBean
import kotlin.jvm.functions.Function0

internal object AddressAddOrUpdateLiveDataInitializer :
    Function0<MutableLiveData<AddressBean>> {
    override fun invoke() = MutableLiveData<AddressBean>()
}
