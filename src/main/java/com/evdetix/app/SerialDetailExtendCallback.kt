/*
 * On success, copies productShareInfo from the response into a SerialDetailResp it already holds,
 * then posts that held object to the view model's mSerialDetailLiveData.
 */
package com.evdetix.app

import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.SerialDetailResp

/**
 * 合并分享信息后发布详情
 */
class SerialDetailExtendCallback internal constructor(private val value: SerialDetailResp?, private val viewModel: MainKtViewModel) : BaseViewModel.FlowCallback<SerialDetailResp> {
    override fun success(obj: SerialDetailResp?, msg: String?) {
        // A null response skips both the copy and the post.
        obj?.run {
            // If the held value is null, the copy is skipped but postValue still publishes null.
            value?.productShareInfo = obj.productShareInfo
            viewModel.mSerialDetailLiveData.postValue(value)
        }
    }
}
