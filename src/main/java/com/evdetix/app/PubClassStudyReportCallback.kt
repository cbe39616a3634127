/*
 * Flow callback whose success handler ignores both the response and the message.
 */
package com.evdetix.app

import com.evdetix.lib_base.state.BaseViewModel

/**
 * 学习上报无数据处理
 */
class PubClassStudyReportCallback internal constructor() : BaseViewModel.FlowCallback<Any?> {
    override fun success(obj: Any?, msg: String?) {

    }
}
