/*
 * Each invoke builds a fresh, empty MutableLiveData for AddressDetail; no instance is cached
 * between calls.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.AddressDetail
import kotlin.jvm.functions.Function0

internal object AddressDetailLiveDataInitializer :
    Function0<MutableLiveData<AddressDetail>> {
    override fun invoke() = MutableLiveData<AddressDetail>()
}
