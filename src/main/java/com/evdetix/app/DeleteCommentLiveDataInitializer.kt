/*
 * Each invoke builds a fresh MutableLiveData of String with no initial value.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object DeleteCommentLiveDataInitializer :
    Function0<MutableLiveData<String>> {
    override fun invoke() = MutableLiveData<String>()
}
