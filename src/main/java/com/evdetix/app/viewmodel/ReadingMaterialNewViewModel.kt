/*
 * Loads lyrics data for an episode through ReadingMaterialNewModel and publishes the result on
 * LiveData. On success the whole bean and a CombineData built from its fields are posted. On
 * failure the error goes to errorLiveData from BaseViewModel.
 */
package com.evdetix.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.CombineData
import com.evdetix.app.bean.ReadMaterialNewBean
import com.evdetix.app.model.ReadingMaterialNewModel
import com.evdetix.lib_base.listener.OnLoadResultListener
import com.evdetix.lib_base.viewmodel.BaseViewModel
import com.evdetix.lib_network.ErrorInfoBean
import javax.inject.Inject

class ReadingMaterialNewViewModel @Inject constructor() : BaseViewModel<ReadMaterialNewBean, ReadingMaterialNewModel>() {

    val lyricsLiveData: MutableLiveData<ReadMaterialNewBean> by lazy { MutableLiveData<ReadMaterialNewBean>() }
    val combineData: MutableLiveData<CombineData> by lazy { MutableLiveData<CombineData>() }

    init {
        // The model is created here, so mModel is set before lyrics can be called.
        mModel = ReadingMaterialNewModel()
    }

    /**
     * keyword and ref default to empty strings. episodeId and serialId are passed on as given,
     * including null.
     */
    fun lyrics(episodeId: String?, keyword: String = "", ref: String ="", serialId: String?) {
        mModel.lyrics(episodeId, keyword,ref, serialId, object : OnLoadResultListener<ReadMaterialNewBean> {
            override fun onLoadSuccess(data: ReadMaterialNewBean?) {
                lyricsLiveData.postValue(data)
                // Both values are posted even when data is null. CombineData then gets nulls, and
                // false for the video flag, because isVideo() is compared with true.
                combineData.postValue(CombineData(data?.homeworkRes, data?.serial, data?.serialId, data?.name, data?.episodeId, data?.duration, data?.isVideo() == true))
            }
            override fun onLoadFail(errorMsg: ErrorInfoBean?) {
               errorLiveData.postValue(errorMsg)
            }

        })
    }

}
