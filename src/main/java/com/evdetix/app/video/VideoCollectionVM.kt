/*
 * Requests a video collection or a single episode through MainService, fills any null or empty
 * subType with "1" on the returned items, and posts the results into StateLiveData for observers.
 * Both requests report failures into the same videoErrorData, so its observers cannot tell which
 * request failed.
 */
package com.evdetix.app.video

import androidx.lifecycle.ViewModel
import com.evdetix.app.MainService
import com.evdetix.app.common.data.entity.VideoCollectionDetail
import com.evdetix.lib_common.NetSubscriber
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.SimpleProduct
import com.evdetix.lib_network.ErrorInfoBean
import com.evdetix.lib_network.HttpManager
import com.lxj.androidktx.livedata.StateLiveData

class VideoCollectionVM:ViewModel() {
    private var mService: MainService
    var videoCollectionData = StateLiveData<VideoCollectionDetail>()
    var videoErrorData = StateLiveData<ErrorInfoBean>()
    var videoDetailData = StateLiveData<EpisodeResp>()
    init {
        mService=HttpManager().getService(MainService::class.java)
    }
    /**
     * Declared after the init block, so it is assigned after it; only the request methods use it,
     * and they run after construction.
     */
    protected var mHttpManager: HttpManager = HttpManager()
    fun requestVideoCollection(id: String){
        mHttpManager.execute(mService.requestVideoCollection(id),object : NetSubscriber<VideoCollectionDetail>(){
            override fun onFailure(msg: ErrorInfoBean?) {
                // The error is posted through postValueAndSuccess on the error stream rather than
                // as a failure state.
                videoErrorData.postValueAndSuccess(msg)
            }

            override fun onSuccess(t: VideoCollectionDetail?) {
                // For example, subType "" or null becomes "1" while "2" stays; a null response
                // skips both loops and posts null.
                t?.videos?.forEach {
                    if (it.subType.isNullOrEmpty()) it.subType = "1"
                }
                t?.recommendVideoList?.forEach {
                    if (it.subType.isNullOrEmpty()) it.subType = "1"
                }
                videoCollectionData.postValueAndSuccess(t)
            }
        })
    }


    fun requestVideoDetail(episodeId: String?, compilationId: String? = null, serialId: String? = null){
        // The service takes compilationId first, unlike this method's parameter order.
        mHttpManager.execute(mService.requestVideoDetail(compilationId,episodeId,serialId),object : NetSubscriber<EpisodeResp>(){
            override fun onFailure(msg: ErrorInfoBean?) {
                videoErrorData.postValueAndSuccess(msg)
            }

            override fun onSuccess(t: EpisodeResp?) {
                // The same default covers the episode itself as well as its recommended list.
                if (t?.subType.isNullOrEmpty()) t?.subType = "1"
                t?.recommendVideoList?.forEach {
                    if (it.subType.isNullOrEmpty()) it.subType = "1"
                }
                videoDetailData.postValueAndSuccess(t)
            }
        })
    }
}
