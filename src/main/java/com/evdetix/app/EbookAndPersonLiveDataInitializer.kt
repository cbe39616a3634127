/*
 * Each invoke returns a new MutableLiveData of EbookAndPersonAndExtendReadBean, which holds no
 * value until one is set or posted.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean
import kotlin.jvm.functions.Function0

internal object EbookAndPersonLiveDataInitializer :
    Function0<MutableLiveData<EbookAndPersonAndExtendReadBean>> {
    override fun invoke() = MutableLiveData<EbookAndPersonAndExtendReadBean>()
}
