/*
 * Each invoke returns a fresh MutableLiveData of EbookSectionBean; it starts empty and is never
 * shared between calls.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.search.bean.EbookSectionBean
import kotlin.jvm.functions.Function0

internal object EbookSectionLiveDataInitializer :
    Function0<MutableLiveData<EbookSectionBean>> {
    override fun invoke() = MutableLiveData<EbookSectionBean>()
}
