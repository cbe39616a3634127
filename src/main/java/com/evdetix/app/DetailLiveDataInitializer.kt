/*
 * Each invoke returns a new MutableLiveData of EbookDetailResp, holding no value until one is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.ebook.vm.EbookDetailResp
import kotlin.jvm.functions.Function0

internal object DetailLiveDataInitializer :
    Function0<MutableLiveData<EbookDetailResp>> {
    override fun invoke() = MutableLiveData<EbookDetailResp>()
}
