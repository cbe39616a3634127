/*
 * Loads a book club's notice list and exposes the result through two StateLiveData fields. Notices
 * land in noticeLiveData and request errors in errorData, so a screen must observe both.
 */
package com.evdetix.app.notice

import androidx.lifecycle.ViewModel
import com.evdetix.app.MainService
import com.evdetix.lib_common.NetSubscriber
import com.evdetix.lib_common.bean.SerialDetailResp
import com.evdetix.lib_network.ErrorInfoBean
import com.evdetix.lib_network.HttpManager
import com.lxj.androidktx.livedata.StateLiveData

class NoticeViewModel : ViewModel() {

    private var mService: MainService
    protected var mHttpManager: HttpManager
    var errorData: StateLiveData<ErrorInfoBean> = StateLiveData()
    var noticeLiveData = StateLiveData<List<SerialDetailResp.NoticeList>>()

    init {
        mHttpManager = HttpManager()
        mService = HttpManager().getService(MainService::class.java)
    }

    fun bookClubNoticeList(id: String) {
        // The callbacks post values instead of setting them, so they can safely arrive on a thread
        // other than the main thread.
        mHttpManager.execute(
            mService.bookClubNoticeList(id),
            object : NetSubscriber<List<SerialDetailResp.NoticeList>>() {
                override fun onFailure(msg: ErrorInfoBean?) {
                    errorData.postValueAndSuccess(msg)
                }

                override fun onSuccess(value: List<SerialDetailResp.NoticeList>?) {
                    // A null list is posted as it is, so observers must handle null.
                    noticeLiveData.postValue(value)
                }
            })
    }

}
