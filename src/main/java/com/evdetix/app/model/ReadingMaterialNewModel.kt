/*
 * Requests reading material from the lyrics endpoint of ReadMaterialNewApis and passes the outcome
 * to an OnLoadResultListener, with failures going to onLoadFail and successes to onLoadSuccess.
 * The subscription returned by mHttpManager.execute is handed to addDisposable so that BaseModel
 * tracks it.
 */
package com.evdetix.app.model

import com.evdetix.app.apis.ReadMaterialNewApis
import com.evdetix.app.bean.ReadMaterialNewBean
import com.evdetix.lib_base.listener.OnLoadResultListener
import com.evdetix.lib_base.model.BaseModel
import com.evdetix.lib_common.NetSubscriber
import com.evdetix.lib_network.ErrorInfoBean

class ReadingMaterialNewModel: BaseModel<ReadMaterialNewBean>() {


    /**
     * The service is created lazily, so it is built only when lyrics is first called.
     */
    private val readMaterialNewService by lazy { mHttpManager.getService(ReadMaterialNewApis::class.java) }


    fun lyrics(episodeId: String?,
               keyword: String,
               ref: String,
               serialId: String?, listener: OnLoadResultListener<ReadMaterialNewBean>){
        // Nullable episodeId and serialId are passed to the request unchanged.
        addDisposable(mHttpManager.execute(
                readMaterialNewService.lyrics(
                                episodeId,
                                keyword,
                                ref,
                                serialId), object : NetSubscriber<ReadMaterialNewBean>(){
            override fun onFailure(msg: ErrorInfoBean) {
                listener.onLoadFail(msg)
            }

            // The bean may be null, and it is forwarded to the listener without a check.
            override fun onSuccess(readMaterialNewBean: ReadMaterialNewBean?) {
                listener.onLoadSuccess(readMaterialNewBean)
            }
        }))
    }

}
