/*
 * Implements FlowCallback for results of type Any?: start, completed and error defer to the
 * interface's own handling through super. success receives the result and message but does nothing
 * with them.
 */
package com.evdetix.app

import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel

class GetCollectionLiveDataCallback :
    BaseViewModel.FlowCallback<Any?> {


    override fun start() {
        super.start()
    }

    override fun completed() {
        super.completed()

    }

    override fun success(obj: Any?, msg: String?) {


    }

    override fun error(errorModel: ApiErrorModel) {
        super.error(errorModel)

    }

}
