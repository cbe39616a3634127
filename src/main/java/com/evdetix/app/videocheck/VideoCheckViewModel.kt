/*
 * Runs three network requests against MainService through HttpManager and publishes the outcomes
 * as LiveData. Every failure goes to the shared videoErrorData, so one observer there covers
 * errors from all requests. A non-null success goes to that request's own LiveData, and a null
 * success is dropped without any notice. getSerialPopInfo also stores its result in the
 * PurchaseDetails holder, so later readers can find it there without observing.
 */
package com.evdetix.app.videocheck

import android.util.Log
import androidx.lifecycle.ViewModel
import com.evdetix.app.MainService
import com.evdetix.app.bean.PunchActivitBean
import com.evdetix.app.bean.VideoCheckBean
import com.evdetix.lib_common.NetSubscriber
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_network.ErrorInfoBean
import com.evdetix.lib_network.HttpManager
import com.lxj.androidktx.livedata.StateLiveData

class VideoCheckViewModel : ViewModel() {
    /**
     * Shared error channel that all three requests post their failures to.
     */
    var videoErrorData = StateLiveData<ErrorInfoBean>()
    var punchActivitLiveData=StateLiveData<PunchActivitBean>()
    var videoCheckLiveData=StateLiveData<VideoCheckBean>()
    /**
     * Despite its name, this carries purchase details from getSerialPopInfo. Punch results go to
     * punchActivitLiveData instead.
     */
    var punchActivityLiveData=StateLiveData<com.evdetix.lib_common.bean.PurchaseDetailsBean>()
    //请求接口服务
    private var mService: MainService
    protected var mHttpManager: HttpManager = HttpManager()
    init {
        // The service comes from its own HttpManager instance, separate from mHttpManager, which
        // executes the calls.
        mService = HttpManager().getService(MainService::class.java)
    }
    fun requestVideoCollection(id:String){
        mHttpManager.execute(mService.videoDetailPunch(id),object :NetSubscriber<VideoCheckBean>(){
            override fun onFailure(e: ErrorInfoBean) {
                videoErrorData.postValueAndSuccess(e)
            }
            override fun onSuccess(t: VideoCheckBean?) {
                if(t!=null){
                    videoCheckLiveData.value = t
                }
            }
        })
    }

    fun getSerialPopInfo( value : String){
        mHttpManager.execute(mService.getSerialPopInfo(value),object :NetSubscriber<PurchaseDetailsBean>(){
            override fun onFailure(e: ErrorInfoBean) {
                videoErrorData.postValueAndSuccess(e)
            }
            override fun onSuccess(t: PurchaseDetailsBean?) {
                if(t!=null){
                     // The holder is updated before observers are notified, so anything they read
                     // from PurchaseDetails already reflects this response.
                     PurchaseDetails.purchaseDetailsBean = t
                     punchActivityLiveData.value = t
                }
            }
        })
    }
    /**
     * 视频打卡
     */
    fun activityPunch(value:String){
        mHttpManager.execute(mService.activityPunch(value),object :NetSubscriber<PunchActivitBean>(){
            override fun onFailure(e: ErrorInfoBean) {
                videoErrorData.postValueAndSuccess(e)
            }
            override fun onSuccess(t: PunchActivitBean?) {
                if(t!=null){
                    Log.d("zdl", "====打卡成功数据========value=" + t)
                    punchActivitLiveData.value = t
                }
            }

        })
    }


}
