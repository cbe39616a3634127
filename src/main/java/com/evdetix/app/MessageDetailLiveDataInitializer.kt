/*
 * Each invoke returns a new MutableLiveData of GiftRespWrap wrapping GiftBean, which stays empty
 * until a value is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_common.bean.GiftBean
import com.evdetix.lib_common.bean.GiftRespWrap
import kotlin.jvm.functions.Function0

internal object MessageDetailLiveDataInitializer :
    Function0<MutableLiveData<GiftRespWrap<GiftBean>>> {
    override fun invoke() = MutableLiveData<GiftRespWrap<GiftBean>>()
}
