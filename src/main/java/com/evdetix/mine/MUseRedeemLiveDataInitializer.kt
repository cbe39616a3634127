/*
 * Produces a new, empty MutableLiveData typed to Any whenever it is invoked.
 */
package com.evdetix.mine

import androidx.lifecycle.MutableLiveData

internal object MUseRedeemLiveDataInitializer : () -> MutableLiveData<Any> {

    override fun invoke() = MutableLiveData<Any>()
}
