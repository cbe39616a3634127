/*
 * Creates a new, empty MutableLiveData for ApiErrorModel values whenever this function object is
 * invoked.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel

internal object ScanErrorLiveDataFactory : () -> MutableLiveData<ApiErrorModel> {
    override fun invoke(): MutableLiveData<ApiErrorModel> {
        return MutableLiveData()
    }
}
