/*
 * Hands out a new, empty MutableLiveData for OrderPaystatusBean values on each invocation.
 */
package com.evdetix.mine

import androidx.lifecycle.MutableLiveData
import com.evdetix.mine.account.OrderPaystatusBean

internal object OrderPayStatusLiveDataInitializer : () -> MutableLiveData<OrderPaystatusBean> {

    override fun invoke() = MutableLiveData<OrderPaystatusBean>()
}
