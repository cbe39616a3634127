/*
 * Creates a new, empty MutableLiveData of String every time it runs.
 */
package com.evdetix.mine

import androidx.lifecycle.MutableLiveData

internal object TotalValueInitializer : () -> MutableLiveData<String> {

    override fun invoke() = MutableLiveData<String>()
}
