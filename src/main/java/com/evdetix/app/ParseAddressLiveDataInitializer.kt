/*
 * Each invoke builds a fresh, empty MutableLiveData for AddressDetail; separate calls never share
 * one instance.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.AddressDetail
import kotlin.jvm.functions.Function0

internal object ParseAddressLiveDataInitializer :
    Function0<MutableLiveData<AddressDetail>> {
    override fun invoke() = MutableLiveData<AddressDetail>()
}
