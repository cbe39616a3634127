/*
 * Function object that returns a new, empty MutableLiveData for ReadPermissionsBean values on
 * every invocation.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.search.bean.ReadPermissionsBean

internal object ReadPermissionsLiveDataFactory : () -> MutableLiveData<ReadPermissionsBean> {
    override fun invoke(): MutableLiveData<ReadPermissionsBean> {
        return MutableLiveData()
    }
}
