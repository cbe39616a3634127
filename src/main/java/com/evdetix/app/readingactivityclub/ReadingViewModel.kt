/*
 * Loads the list of reading-club activities and hands the outcome to observers. Calling
 * bookClubNoticeList sends one MainService request through mHttpManager, and the subscriber posts
 * a success into readingClubBean or a failure into errorData, so a screen observes both fields to
 * learn the result.
 */
package com.evdetix.app.readingactivityclub

import androidx.lifecycle.ViewModel

import com.evdetix.app.MainService
import com.evdetix.app.bean.ReadingClubBean
import com.evdetix.lib_common.NetSubscriber
import com.evdetix.lib_network.ErrorInfoBean
import com.evdetix.lib_network.HttpManager
import com.lxj.androidktx.livedata.StateLiveData

class ReadingViewModel : ViewModel() {
    /**
     * 全局错误数据
     */
    var errorData: StateLiveData<ErrorInfoBean> = StateLiveData()
    var readingClubBean: StateLiveData<ReadingClubBean> = StateLiveData()
    /**
     * HTTP 管理器
     */
    protected var mHttpManager: HttpManager = HttpManager()
    /**
     * 公用接口
     */
    private var mService: MainService = HttpManager().getService(MainService::class.java)

    /**
     * 共读活动列表
     *
     */
    fun bookClubNoticeList() {
        mHttpManager!!.execute(
            mService.bookClublistPage(), object : NetSubscriber<ReadingClubBean?>() {
                override fun onSuccess(value: ReadingClubBean?) {
                    // The value is posted even when null, so observers must handle an empty
                    // success.
                    readingClubBean.postValueAndSuccess(value)
                }

                public override fun onFailure(msg: ErrorInfoBean) {
                    errorData.postValueAndSuccess(msg)
                }
            }
        )
    }
}
