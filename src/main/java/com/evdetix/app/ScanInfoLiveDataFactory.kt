/*
 * Function object whose invoke builds a new MutableLiveData for ScanInfoEntity that has no value
 * yet.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.ScanInfoEntity

internal object ScanInfoLiveDataFactory : () -> MutableLiveData<ScanInfoEntity> {
    override fun invoke(): MutableLiveData<ScanInfoEntity> {
        return MutableLiveData()
    }
}
