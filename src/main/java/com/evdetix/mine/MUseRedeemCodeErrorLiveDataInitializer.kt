/*
 * Creates a new, empty MutableLiveData for ApiErrorModel values on each call, so every caller gets
 * its own instance.
 */
package com.evdetix.mine

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel

internal object MUseRedeemCodeErrorLiveDataInitializer : () -> MutableLiveData<ApiErrorModel> {

    override fun invoke() = MutableLiveData<ApiErrorModel>()
}
