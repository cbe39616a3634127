/*
 * Supplies a fresh, empty MutableLiveData for SerialDetailResp on each call to this function
 * object.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_common.bean.SerialDetailResp

internal object SerialDetailLiveDataFactory : () -> MutableLiveData<SerialDetailResp> {
    override fun invoke(): MutableLiveData<SerialDetailResp> {
        return MutableLiveData()
    }
}
