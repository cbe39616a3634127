/*
 * Returns a new, empty MutableLiveData for YZAccountResp values each time it is called.
 */
package com.evdetix.mine

import androidx.lifecycle.MutableLiveData
import com.evdetix.mine.account.YZAccountResp

internal object MYZDataLiveDataInitializer : () -> MutableLiveData<YZAccountResp> {

    override fun invoke() = MutableLiveData<YZAccountResp>()
}
