/*
 * Connects AudioListModel to the activity through LiveData. A page of search results goes into the
 * inherited mDataLiveData and a failure into mErrorLiveData. Listen-status replies go into a
 * separate mIsListenLiveData, which the activity observes in order to navigate. The model is
 * created in the constructor, so both request methods can be called right away.
 */
package com.evdetix.app.search.searchresultlist;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioListViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, AudioListModel> {

    /**
     * Holds the latest listen-status reply; it is written with setValue, which LiveData accepts
     * only on the main thread.
     */
    private MutableLiveData<IsListenRep> mIsListenLiveData = new MutableLiveData<>();

    public AudioListViewModel() {
        mModel = new AudioListModel();
    }

    public void getPersonAndExtendReadingList(String keyword,String productType,String keyWordType,String pageNo) {
        mModel.getPersonAndExtendReadingList(keyword, productType, keyWordType,pageNo, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onLoadSuccess(EbookAndPersonAndExtendReadBean info) {
                mDataLiveData.setValue(info);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getAudioIsListen(String episodeId, String productId) {
        mModel.getAudioIsListen(episodeId, productId, new OnLoadResultListener<IsListenRep>() {
            @Override
            public void onLoadSuccess(IsListenRep info) {
                mIsListenLiveData.setValue(info);
            }

            // A failed status request posts nothing, so the tap that started it leads to no
            // navigation and no error value.
            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {

            }
        });
    }

    public MutableLiveData<IsListenRep> getIsListenLiveData() {
        return mIsListenLiveData;
    }

    public MutableLiveData<EbookAndPersonAndExtendReadBean> getPersonAndExtendReadingLiveData() {
        return mDataLiveData;
    }
}
