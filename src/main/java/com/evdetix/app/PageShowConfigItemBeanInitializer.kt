/*
 * Each invoke returns a new MutableLiveData of PageShowConfigItemBean, holding no value until one
 * is set or posted.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_common.bean.PageShowConfigItemBean
import kotlin.jvm.functions.Function0

internal object PageShowConfigItemBeanInitializer :
    Function0<MutableLiveData<PageShowConfigItemBean>> {
    override fun invoke() = MutableLiveData<PageShowConfigItemBean>()
}
