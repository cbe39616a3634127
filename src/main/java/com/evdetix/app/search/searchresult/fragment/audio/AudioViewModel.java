/*
 * Turns AudioModel's callback results into LiveData. Search pages and their failures go to the
 * inherited data and error live data. The listen check has its own result and error live data,
 * both exposed through getters. setValue is used, so results must be delivered on the main thread.
 */
package com.evdetix.app.search.searchresult.fragment.audio;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, AudioModel> {
    /**
     * Separate from mDataLiveData so listen-check results never reach observers of the search
     * list.
     */
    private MutableLiveData<IsListenRep> mIsListenLiveData = new MutableLiveData<>();
    /**
     * Receives only listen-check failures; search failures go to the inherited mErrorLiveData.
     */
    private MutableLiveData<ErrorInfoBean> mIsListenErrorLiveData = new MutableLiveData<>();
    public AudioViewModel() {
        mModel = new AudioModel();
    }

    /**
     * Success replaces the current page value on the shared data live data, and failure posts to
     * the error live data, so observers get one of the two per completed request.
     */
    public void getEbookAndPersonAndExtendReadList(String text, String type, String keywordType, String page) {
        mModel.getEbookAndPersonAndExtendReadList(text, type, keywordType, page, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onLoadSuccess(EbookAndPersonAndExtendReadBean data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getAudioIsListen(String audioId, String specialId) {
        mModel.getAudioIsListen(audioId, specialId, new OnLoadResultListener<IsListenRep>() {
            @Override
            public void onLoadSuccess(IsListenRep data) {
                mIsListenLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mIsListenErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns the inherited field itself, so observers see every page this view model sets.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getEbookLiveData() {
        return mDataLiveData;
    }

    public MutableLiveData<IsListenRep> getIsListenLiveData() {
        return mIsListenLiveData;
    }

    /**
     * Lets a screen react to a failed listen check separately from a failed page load.
     */
    public MutableLiveData<ErrorInfoBean> getIsListenErrorLiveData() {
        return mIsListenErrorLiveData;
    }
}
