/*
 * Each invoke returns a new MutableLiveData holding a List of ProductBean, which stays empty until
 * a value is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.search.bean.ProductBean
import kotlin.jvm.functions.Function0

internal object ProductAndPurchasedListLiveDataInitializer :
    Function0<MutableLiveData<List<ProductBean>>> {
    override fun invoke() = MutableLiveData<List<ProductBean>>()
}
