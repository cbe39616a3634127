/*
 * Each invoke returns a new, empty MutableLiveData of ApiErrorModel; separate calls never share
 * one instance.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import kotlin.jvm.functions.Function0

internal object ErrorMutableLiveDataInitializer :
    Function0<MutableLiveData<ApiErrorModel>> {
    override fun invoke() = MutableLiveData<ApiErrorModel>()
}
