/*
 * Each invoke returns a fresh MutableLiveData of PayShopBean, holding no value until one is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_common.bean.PayShopBean
import kotlin.jvm.functions.Function0

internal object PaySuccessDetailLiveDataInitializer :
    Function0<MutableLiveData<PayShopBean>> {
    override fun invoke() = MutableLiveData<PayShopBean>()
}
